/*
 * Starts CarActivity when the standard membership card is tapped. The fixed string extras name
 * "Autonest Membership" / "Standard Membership", their ids and a price prompt, the same extras the
 * standard radio button sends.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class MembershipStandardCardClickListener implements View.OnClickListener {
    final MembershipFragment fragment;

    MembershipStandardCardClickListener(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used; the Intent takes the fragment's context and is launched
        // with the fragment's startActivity.
        Intent i = new Intent(this.fragment.getContext(), CarActivity.class);
        i.putExtra("SERVICE", "Autonest Membership");
        i.putExtra("SEC_SERVICE", "Standard Membership");
        i.putExtra("SERVICE_ID", "10");
        i.putExtra("SEC_SERVICE_ID", "37");
        i.putExtra("SELECT_PRICE", "Select Price");
        this.fragment.startActivity(i);
    }
}
