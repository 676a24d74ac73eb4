/*
 * Dialog button handler for the cart screen that only dismisses the dialog the button was pressed
 * in and leaves the screen's state untouched.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.DialogInterface;

class CartCancelListener implements android.content.DialogInterface.OnClickListener {
    final CartActivity activity;

    CartCancelListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
