/*
 * Closes the SweetAlert dialog it is attached to, leaving ReferalActivity on screen.
 */
package com.sylanor.android.carpikoapp.activity;

class ReferralDialogDismissListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final ReferalActivity owner;

    ReferralDialogDismissListener(ReferalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
