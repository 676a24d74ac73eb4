/*
 * Opens CarActivity for the standard membership plan with the same extra keys as the basic and
 * premium listeners, differing only in plan name and SEC_SERVICE_ID.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class StandardMembershipClickListener implements View.OnClickListener {
    final Membership owner;

    StandardMembershipClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every extra is a string, the IDs included.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Standard Membership");
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "37");
        intent.putExtra("SELECT_PRICE", "Select Price");
        owner.startActivity(intent);
    }
}
