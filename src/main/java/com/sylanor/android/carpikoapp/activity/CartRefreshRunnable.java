package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a CarNameTask reference. run() has an empty body.
 */
class CartRefreshRunnable implements Runnable
{
    final CartActivity.CarNameTask cartTarget;

    CartRefreshRunnable(final CartActivity.CarNameTask task)
    {
        cartTarget = task;
    }

    @Override
    public void run()
    {
    }
}
