package com.sylanor.android.carpikoapp.activity;

/**
 * Closes the dialog and does nothing else.
 */
class ReferralDialogDismissListener implements c.a.a.a.e_2.a_2 {
    final ReferalActivity owner;

    ReferralDialogDismissListener(ReferalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.a.a.a.e_2 dialog) {
        dialog.dismiss();
    }
}
