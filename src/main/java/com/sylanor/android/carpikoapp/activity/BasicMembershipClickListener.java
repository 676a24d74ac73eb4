/*
 * Opens CarActivity for the basic membership plan. The service name, plan name, both ID strings
 * and a price label are passed as string extras.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class BasicMembershipClickListener implements View.OnClickListener {
    final Membership owner;

    BasicMembershipClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The Standard and Premium listeners use the same keys and differ only in plan name and
        // SEC_SERVICE_ID.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Basic Membership");
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "36");
        intent.putExtra("SELECT_PRICE", "Select Price");
        owner.startActivity(intent);
    }
}
