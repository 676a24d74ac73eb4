/*
 * Dialog button handler that asks for coarse location permission for the cart screen with request
 * code 1. The user's answer arrives in the activity's permission-result callback.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class LocationPermissionListener implements android.content.DialogInterface.OnClickListener {
    final CartActivity activity;

    LocationPermissionListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
    }
}
