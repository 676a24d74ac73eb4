/*
 * Launches CarActivity for the complete AC service on a carousel tap, with the "Car AC Service"
 * category, this sub-service, their ids and the service-location prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class CompleteAcServiceClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	CompleteAcServiceClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car AC Service");
		myIntent.putExtra("SEC_SERVICE", "Complete AC Service");
		// SERVICE_ID "3" matches the basic AC service listener; SEC_SERVICE_ID "7", against that
		// listener's "6", is what separates the two.
		myIntent.putExtra("SERVICE_ID", "3");
		myIntent.putExtra("SEC_SERVICE_ID", "7");
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);

	}
}
