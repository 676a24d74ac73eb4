/*
 * BookingTask posts one to the UI thread when the booking response fails to parse; running it
 * leaves every view unchanged.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a BookingTask reference. run() has an empty body.
 */
class BookingNoopRunnable implements Runnable
{
    final CartActivity.BookingTask cartTarget;

    BookingNoopRunnable(final CartActivity.BookingTask task)
    {
        cartTarget = task;
    }

    @Override
    public void run()
    {
    }
}
