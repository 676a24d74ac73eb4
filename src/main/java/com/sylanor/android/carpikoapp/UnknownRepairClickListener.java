/*
 * Opens CarActivity for the "Unknown Repair" sub-service of "Car Repair" when a carousel image is
 * tapped, passing both names, their ids as strings and the price button label as extras.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class UnknownRepairClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	UnknownRepairClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		// The tapped position is not read, so every image starts the same screen.
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Repair");
		myIntent.putExtra("SEC_SERVICE", "Unknown Repair");
		myIntent.putExtra("SERVICE_ID", "7");
		myIntent.putExtra("SEC_SERVICE_ID", "31");
		myIntent.putExtra("SELECT_PRICE", "Select Free Repair Estimate");
		// The fragment's activity launches the screen, while the context given to the constructor
		// builds the Intent.
		fragment.getActivity().startActivity(myIntent);
	}
}
