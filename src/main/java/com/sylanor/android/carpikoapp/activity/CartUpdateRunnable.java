package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a BookingTask reference. run() has an empty body.
 */
class CartUpdateRunnable implements Runnable
{
    final CartActivity.BookingTask cartTarget;

    CartUpdateRunnable(final CartActivity.BookingTask task)
    {
        cartTarget = task;
    }

    @Override
    public void run()
    {
    }
}
