/*
 * Starts MainActivity when the referral dialog's confirm button is pressed; this code neither
 * dismisses the dialog nor finishes ReferalActivity.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

class ReferralDialogOkListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final ReferalActivity owner;

    ReferralDialogOkListener(ReferalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        Intent intent = new Intent(owner, MainActivity.class);
        owner.startActivity(intent);
    }
}
