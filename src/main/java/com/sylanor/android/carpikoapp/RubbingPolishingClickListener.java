/*
 * Carousel click handler that opens CarActivity for car wash service 5, sub-service 18, no matter
 * which slide was tapped.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class RubbingPolishingClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	RubbingPolishingClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Wash");
		myIntent.putExtra("SEC_SERVICE", "Rubbing & Polishing");
		myIntent.putExtra("SERVICE_ID", "5");
		myIntent.putExtra("SEC_SERVICE_ID", "18");
		// Like the other car wash listeners, the SELECT_PRICE extra asks for a service location
		// rather than a price.
		myIntent.putExtra("SELECT_PRICE", "Select Your Service Location");
		fragment.getActivity().startActivity(myIntent);
	}
}
