/*
 * Launches CarActivity for the car checkup on a carousel tap. Both labels are "Car Checkup", sent
 * with ids "8" and "32" and the service-location prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class CarCheckupClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	CarCheckupClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Checkup");
		myIntent.putExtra("SEC_SERVICE", "Car Checkup");
		myIntent.putExtra("SERVICE_ID", "8");
		myIntent.putExtra("SEC_SERVICE_ID", "32");
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);

	}
}
