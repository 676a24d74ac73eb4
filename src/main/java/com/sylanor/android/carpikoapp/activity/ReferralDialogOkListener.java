package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

/**
 * Only starts MainActivity. The dialog and this activity stay as they are.
 */
class ReferralDialogOkListener implements c.a.a.a.e_2.a_2 {
    final ReferalActivity owner;

    ReferralDialogOkListener(ReferalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.a.a.a.e_2 dialog) {
        Intent intent = new Intent(owner, MainActivity.class);
        owner.startActivity(intent);
    }
}
