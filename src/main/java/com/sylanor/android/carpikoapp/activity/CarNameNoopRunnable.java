/*
 * CarNameTask posts one to the UI thread when the profile response fails to parse; running it
 * changes nothing on screen.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a CarNameTask reference. run() has an empty body.
 */
class CarNameNoopRunnable implements Runnable
{
    final CartActivity.CarNameTask cartTarget;

    CarNameNoopRunnable(final CartActivity.CarNameTask task)
    {
        cartTarget = task;
    }

    @Override
    public void run()
    {
    }
}
