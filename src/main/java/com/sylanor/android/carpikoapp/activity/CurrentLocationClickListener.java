/*
 * Sends a tap on the current-location control to CartActivity, which either shows a permission
 * dialog or reads the last known location.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Forwards a click to the cart's location access request.
 */
class CurrentLocationClickListener implements View.OnClickListener{
    final CartActivity cartActivity ;

    CurrentLocationClickListener(CartActivity cartActivity) {
        this.cartActivity  =  cartActivity;
    }

    @Override
    public void onClick(View v) {
        cartActivity.requestLocationAccess();
    }
}
