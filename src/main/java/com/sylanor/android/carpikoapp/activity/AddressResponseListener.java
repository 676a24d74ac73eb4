/*
 * Turns a geocoding reply into the cart's booking address: the first entry of results supplies
 * formatted_address, which is shown in the address field and read back into address. If parsing
 * fails, including when the results array is empty, only a stack trace is printed and the earlier
 * values stay.
 */
package com.sylanor.android.carpikoapp.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressResponseListener implements com.android.volley.Response.Listener<String> {
    final CartActivity activity;

    AddressResponseListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            Object address1 = new JSONObject(response).get("results");
            this.activity.geocodedAddress = ((JSONArray) address1).getJSONObject(0).getString("formatted_address");
            this.activity.addressEdit.setText(this.activity.geocodedAddress);
            this.activity.address = this.activity.addressEdit.getText().toString();
            // The booking goes to the position whose address is shown.
            this.activity.selectedLatitude = this.activity.currentLatitude;
            this.activity.selectedLongitude = this.activity.currentLongitude;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
