/*
 * Dialog button handler for the cart screen whose only effect is to dismiss the dialog. It reads
 * and changes nothing on the activity.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.DialogInterface;

class CartDismissListener implements android.content.DialogInterface.OnClickListener {
    final CartActivity activity;

    CartDismissListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
