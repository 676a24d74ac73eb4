/*
 * Starts CarActivity when the basic membership card is tapped. The fixed string extras name
 * "Autonest Membership" / "Basic Membership", their ids and a price prompt, the same extras the
 * basic radio button sends.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class MembershipBasicCardClickListener implements View.OnClickListener {
    final MembershipFragment fragment;

    MembershipBasicCardClickListener(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment supplies both the context and startActivity, so a tap on a fragment with no
        // attached context cannot start the screen.
        Intent i = new Intent(this.fragment.getContext(), CarActivity.class);
        i.putExtra("SERVICE", "Autonest Membership");
        i.putExtra("SEC_SERVICE", "Basic Membership");
        i.putExtra("SERVICE_ID", "10");
        i.putExtra("SEC_SERVICE_ID", "36");
        i.putExtra("SELECT_PRICE", "Select Price");
        this.fragment.startActivity(i);
    }
}
