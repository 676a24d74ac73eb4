/*
 * Click handler on the success screen that opens the booking history. The success screen is not
 * finished, so back returns to it.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class SuccessBookingsClickListener implements View.OnClickListener {
    final SuccessActivity activity;

    SuccessBookingsClickListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, BookingHistoryActivity.class);
        this.activity.startActivity(intent);
    }
}
