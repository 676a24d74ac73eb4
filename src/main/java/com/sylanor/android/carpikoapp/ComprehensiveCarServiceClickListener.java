/*
 * Carousel click handler that launches CarActivity for workshop service 1, sub-service 3, with an
 * engine-oil prompt; every slide gives the same result.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;

class ComprehensiveCarServiceClickListener implements com.synnapps.carouselview.ImageClickListener {
    final ServiceFragment fragment;
    final Context context;


    ComprehensiveCarServiceClickListener(ServiceFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    // Called when the carousel image is clicked.
    @Override
    public void onClick(int position) {
        // The stored context only names the target class; the launch goes through the fragment's
        // activity.
        Intent i = new Intent(this.context, CarActivity.class);
        i.putExtra("SERVICE", "Workshop Car Service");
        i.putExtra("SEC_SERVICE", "Comprehensive Car Service");
        i.putExtra("SERVICE_ID", "1");
        // Together with the basic and standard listeners, workshop service 1 uses sub-service IDs
        // 1, 2 and 3.
        i.putExtra("SEC_SERVICE_ID", "3");
        i.putExtra("SELECT_PRICE", "Select Engine Oil Type");
        // The fragment must still be attached, because getActivity() returns null otherwise.
        this.fragment.getActivity().startActivity(i);
    }
}
