/*
 * Starts CarActivity when a carousel image is tapped. The Intent carries fixed string extras for
 * "Car Repair" / "Car Noise Issue", their ids and a free-estimate price prompt, and it is launched
 * through the fragment's activity.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class CarNoiseClickListener implements com.synnapps.carouselview.ImageClickListener {
    final ServiceFragment fragment;
    final Context context;


    CarNoiseClickListener(ServiceFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    // Called when the carousel image is clicked.
    @Override
    public void onClick(int position) {
        // Every slide leads to the same screen because position is unused; the context field
        // serves only as the Intent's source.
        Intent i = new Intent(this.context, CarActivity.class);
        i.putExtra("SERVICE", "Car Repair");
        i.putExtra("SEC_SERVICE", "Car Noise Issue");
        // The ids are strings, not ints, so the receiver reads them with getStringExtra.
        i.putExtra("SERVICE_ID", "7");
        i.putExtra("SEC_SERVICE_ID", "27");
        i.putExtra("SELECT_PRICE", "Select Free Repair Estimate");
        this.fragment.getActivity().startActivity(i);
    }
}
