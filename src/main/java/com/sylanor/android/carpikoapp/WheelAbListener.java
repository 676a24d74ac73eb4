/*
 * Carousel click handler that opens CarActivity for the "Wheel Alignment & Balancing" service with
 * the "Wheel A & B" sub-service, whatever position was tapped. It passes the fixed ids "9" and
 * "35" and the "Select Price" label as extras, and starts the activity through the host fragment's
 * activity rather than the stored context.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class WheelAbListener implements ImageClickListener {
    final ServiceFragment host;
    final Context context;

    WheelAbListener(ServiceFragment sf, Context ctx) {
        this.host = sf;
        this.context = ctx;
    }

    @Override
    public void onClick(int position) {
        Intent in = new Intent(context, CarActivity.class);
        in.putExtra("SERVICE", "Wheel Alignment & Balancing");
        in.putExtra("SEC_SERVICE", "Wheel A & B");
        in.putExtra("SERVICE_ID", "9");
        in.putExtra("SEC_SERVICE_ID", "35");
        in.putExtra("SELECT_PRICE", "Select Price");
        host.getActivity().startActivity(in);
    }
}
