/*
 * Click handler for Membership's Standard radio button. It starts CarActivity with fixed service
 * names and ids, all passed as string extras.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class StandardMembershipRadioClickListener implements View.OnClickListener {
    final Membership owner;

    StandardMembershipRadioClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Same extras as StandardMembershipClickListener, so both views open an identical Standard
        // Membership flow.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Standard Membership");
        // SERVICE_ID is the same as for the Premium tier. Only SEC_SERVICE_ID and SEC_SERVICE tell
        // the tiers apart.
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "37");
        intent.putExtra("SELECT_PRICE", "Select Price");
        owner.startActivity(intent);
    }
}
