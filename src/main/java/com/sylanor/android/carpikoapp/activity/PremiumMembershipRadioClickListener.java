/*
 * Click handler for Membership's Premium radio button. It starts CarActivity with fixed service
 * names and ids, all passed as string extras.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class PremiumMembershipRadioClickListener implements View.OnClickListener {
    final Membership owner;

    PremiumMembershipRadioClickListener(Membership owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Same extras as PremiumMembershipClickListener; both views lead to the identical Premium
        // Membership flow.
        Intent intent = new Intent(owner, CarActivity.class);
        intent.putExtra("SERVICE", "Sylanor Membership");
        intent.putExtra("SEC_SERVICE", "Premium Membership");
        // SERVICE_ID is the same as for the Standard tier. Only SEC_SERVICE_ID and SEC_SERVICE
        // tell the tiers apart.
        intent.putExtra("SERVICE_ID", "10");
        intent.putExtra("SEC_SERVICE_ID", "38");
        intent.putExtra("SELECT_PRICE", "Select Price");
        owner.startActivity(intent);
    }
}
