/*
 * Carousel click listener that packs five string extras (the service and sub-service names, their
 * IDs and a price-prompt label) into a CarActivity intent launched through the host fragment's
 * activity.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

/**
 * Opens CarActivity preset to the standard car service. The tapped position is ignored.
 */
class StandardCarServiceClickListener implements ImageClickListener {
    final ServiceFragment host;
    final Context context;

    StandardCarServiceClickListener(ServiceFragment sf, Context ctx) {
        this.host = sf;
        this.context = ctx;
    }

    @Override
    public void onClick(int position) {
        Intent in = new Intent(context, CarActivity.class);
        in.putExtra("SERVICE", "Workshop Car Service");
        in.putExtra("SEC_SERVICE", "Standard Car Service");
        in.putExtra("SERVICE_ID", "1");
        // Workshop service 1 with sub-service 2; the basic and comprehensive listeners use 1 and 3
        // under the same service.
        in.putExtra("SEC_SERVICE_ID", "2");
        // Unlike the wheel listeners, this sends an engine-oil prompt as the price label.
        in.putExtra("SELECT_PRICE", "Select Engine Oil Type");
        // host must be attached when the carousel fires, since getActivity() returns null
        // otherwise.
        host.getActivity().startActivity(in);
    }

}
