/*
 * Opens CarActivity for Basic Membership when its radio view is clicked, passing the service and
 * sub-service names, their ids as strings and the "Select Price" label as extras.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class BasicMembershipRadioClickListener implements View.OnClickListener {
    final Membership owner;

    BasicMembershipRadioClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Same extras as BasicMembershipClickListener, so both views start an identical Basic
        // Membership flow in CarActivity.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Basic Membership");
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "36");
        intent.putExtra("SELECT_PRICE", "Select Price");
        // The owning Membership activity both builds the Intent and launches it; the clicked view
        // is not read.
        owner.startActivity(intent);
    }
}
