/*
 * Carousel click handler that launches CarActivity preset to the AC gas refill option, service 3
 * and sub-service 5; the tapped position is not read, so every slide opens the same screen.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class AcGasRefillClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	AcGasRefillClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car AC Service");
		myIntent.putExtra("SEC_SERVICE", "AC Gas Refill");
		// IDs go in as strings, so CarActivity must read them with getStringExtra.
		myIntent.putExtra("SERVICE_ID", "3");
		myIntent.putExtra("SEC_SERVICE_ID", "5");
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);
	}
}
