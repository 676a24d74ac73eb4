/*
 * Opens CarActivity for the basic AC service when its carousel image is tapped. It passes the
 * category and sub-service labels, their ids as String extras and the service-location prompt, so
 * the receiver must read the ids with getStringExtra.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class AcBasicServiceClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	AcBasicServiceClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		// The position argument is not read; ServiceFragment gives this carousel a single page.
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car AC Service");
		myIntent.putExtra("SEC_SERVICE", "Basic AC Service");
		myIntent.putExtra("SERVICE_ID", "3");
		myIntent.putExtra("SEC_SERVICE_ID", "6");
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);

	}
}
