/*
 * SweetAlert confirm handler on the cart screen. It opens MainActivity and finishes the cart, so
 * back navigation does not return to the cart.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

class CartDialogListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final CartActivity activity;

    CartDialogListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
