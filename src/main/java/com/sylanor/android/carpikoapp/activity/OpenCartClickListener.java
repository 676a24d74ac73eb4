/*
 * On a click, starts CartActivity from the failure screen with an explicit intent; the failure
 * screen is not finished here.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class OpenCartClickListener implements View.OnClickListener {

    final FailureActivity activity;

    OpenCartClickListener(final FailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        Intent intent = new Intent(activity,CartActivity.class);
        activity.startActivity(intent);
    }
}
