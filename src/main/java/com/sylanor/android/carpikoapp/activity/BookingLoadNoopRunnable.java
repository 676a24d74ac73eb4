/*
 * Holds its task for as long as the runnable is referenced; running it on any thread changes no
 * state and shows nothing.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a BookingLoadTask reference. run() has an empty body.
 */
class BookingLoadNoopRunnable implements Runnable
{
    final BookingHistoryActivity.BookingLoadTask listener;

    BookingLoadNoopRunnable(final BookingHistoryActivity.BookingLoadTask bookingTask)
    {
        listener = bookingTask;
    }

    @Override
    public void run()
    {
    }
}
