/*
 * Opens CarActivity for the premium membership plan with the same extra keys as the basic and
 * standard listeners, differing only in plan name and SEC_SERVICE_ID.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class PremiumMembershipClickListener implements View.OnClickListener {
    final Membership owner;

    PremiumMembershipClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every extra is a string, the IDs included.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Premium Membership");
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "38");
        intent.putExtra("SELECT_PRICE", "Select Price");
        owner.startActivity(intent);
    }
}
