package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;

/**
 * Leaves the cart for MainActivity.
 */
class CartDialogListener implements c.a.a.a.e_2.a_2 {
    final CartActivity activity;

    CartDialogListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.e_2 dialog) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        // The cart is finished so Back does not reopen it.
        this.activity.finish();
    }
}
