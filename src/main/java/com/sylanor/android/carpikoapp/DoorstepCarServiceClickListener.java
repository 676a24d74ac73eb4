/*
 * Carousel click handler that launches CarActivity for service 2, sub-service 4, with an
 * engine-oil prompt, regardless of the slide tapped.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class DoorstepCarServiceClickListener implements com.synnapps.carouselview.ImageClickListener {
    final ServiceFragment fragment;
    final Context context;


    DoorstepCarServiceClickListener(ServiceFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    // Called when the carousel image is clicked.
    @Override
    public void onClick(int position) {
        Intent i = new Intent(this.context, CarActivity.class);
        i.putExtra("SERVICE", "Doortsep Car Service");
        // This sub-service label matches the workshop basic service's text, so only the IDs, 2 and
        // 4 here versus 1 and 1 there, set the two apart.
        i.putExtra("SEC_SERVICE", "Basic Car Service");
        i.putExtra("SERVICE_ID", "2");
        i.putExtra("SEC_SERVICE_ID", "4");
        i.putExtra("SELECT_PRICE", "Select Engine Oil Type");
        // The fragment must still be attached for getActivity() to be non-null.
        this.fragment.getActivity().startActivity(i);
    }
}
