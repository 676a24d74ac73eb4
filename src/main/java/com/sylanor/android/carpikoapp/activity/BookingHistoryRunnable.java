package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a BookingLoadTask reference. run() has an empty body.
 */
class BookingHistoryRunnable implements Runnable
{
    final BookingHistoryActivity.BookingLoadTask listener;

    BookingHistoryRunnable(final BookingHistoryActivity.BookingLoadTask bookingTask)
    {
        listener = bookingTask;
    }

    @Override
    public void run()
    {
    }
}
