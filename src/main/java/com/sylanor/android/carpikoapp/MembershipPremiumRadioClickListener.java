/*
 * Starts CarActivity when the premium membership radio button is tapped. The extras are identical
 * to those the premium card sends: "Autonest Membership" / "Premium Membership", their string ids
 * and a price prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class MembershipPremiumRadioClickListener implements View.OnClickListener {
    final MembershipFragment fragment;

    MembershipPremiumRadioClickListener(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; both the Intent's context and the launch come from the
        // fragment.
        Intent i = new Intent(this.fragment.getContext(), CarActivity.class);
        i.putExtra("SERVICE", "Autonest Membership");
        i.putExtra("SEC_SERVICE", "Premium Membership");
        i.putExtra("SERVICE_ID", "10");
        i.putExtra("SEC_SERVICE_ID", "38");
        i.putExtra("SELECT_PRICE", "Select Price");
        this.fragment.startActivity(i);
    }
}
