/*
 * Handles a click on a SweetAlert dialog button by starting MainActivity from the booking-history
 * screen; the dialog passed in is neither dismissed nor used.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

class BookingHistoryNavListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{
    final BookingHistoryActivity activity;

    BookingHistoryNavListener(final BookingHistoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final cn.pedant.SweetAlert.SweetAlertDialog sender)
    {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

    }
}
