package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

/**
 * Starts MainActivity without finishing BookingHistoryActivity, so the history screen stays on the
 * back stack.
 */
class BookingHistoryNavListener implements c.a.a.a.e_2.a_2
{
    final BookingHistoryActivity activity;

    BookingHistoryNavListener(final BookingHistoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(final c.a.a.a.e_2 sender)
    {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

    }
}
