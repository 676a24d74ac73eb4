/*
 * Carousel click handler that starts CarActivity for car wash service 5, sub-service 16, whichever
 * slide was tapped.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class ExteriorCarWashClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	ExteriorCarWashClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Wash");
		myIntent.putExtra("SEC_SERVICE", "Exterior Car Wash");
		myIntent.putExtra("SERVICE_ID", "5");
		myIntent.putExtra("SEC_SERVICE_ID", "16");
		// As in the other car wash listeners, the SELECT_PRICE extra holds a location prompt; the
		// IDs are strings, so they must be read back as string extras.
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);
	}
}
