/*
 * Click handler on the success screen that opens ReferalActivity on top of it. The success screen
 * stays in the back stack.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class SuccessReferralClickListener implements View.OnClickListener {
    final SuccessActivity activity;

    SuccessReferralClickListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ReferalActivity.class);
        this.activity.startActivity(intent);
    }
}
