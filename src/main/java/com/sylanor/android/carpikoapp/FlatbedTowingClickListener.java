/*
 * Carousel click handler that starts CarActivity for roadside assistance service 4, sub-service
 * 11; every slide of its carousel leads to the same screen.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class FlatbedTowingClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	FlatbedTowingClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Roadside Assistance");
		myIntent.putExtra("SEC_SERVICE", "Flatbed Towing");
		myIntent.putExtra("SERVICE_ID", "4");
		// Sub-service 11 lies between stepney change (10) and underlift towing (12) among the
		// roadside IDs.
		myIntent.putExtra("SEC_SERVICE_ID", "11");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);
	}
}
