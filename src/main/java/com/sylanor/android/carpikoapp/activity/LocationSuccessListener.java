/*
 * Takes a device position delivered by a Play services location task, stores it on the cart screen
 * as numbers and as strings, and then asks the activity to turn it into an address.
 */
package com.sylanor.android.carpikoapp.activity;

import android.location.Location;
import android.util.Log;

class LocationSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Location> {
    final CartActivity activity;

    LocationSuccessListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        Log.d("wes2", "34deddd");
        // A null location is possible when no fix is available. In that case every field stays
        // unchanged and no address lookup is started.
        if (location != null) {
            Log.d("wes3", "78f34deddd");
            this.activity.currentLatitude = location.getLatitude();
            this.activity.currentLongitude = location.getLongitude();
            this.activity.latitude = String.valueOf(this.activity.currentLatitude);
            this.activity.longitude = String.valueOf(this.activity.currentLongitude);
            Log.d("wes", this.activity.latitude);
            this.activity.fetchAddressFromCoordinates();
        }
    }
}
