/*
 * A click handler that starts MainActivity from the CartActivity it was built with; the cart
 * activity is not finished here.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class GoHomeClickListener implements View.OnClickListener{
    final CartActivity activity;
    GoHomeClickListener(final CartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
    }
}
