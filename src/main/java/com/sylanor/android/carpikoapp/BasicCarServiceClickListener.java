/*
 * Carousel click handler that opens CarActivity for workshop service 1, sub-service 1, with an
 * engine-oil prompt as the price label, whichever slide was tapped.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class BasicCarServiceClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	BasicCarServiceClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Workshop Car Service");
		myIntent.putExtra("SEC_SERVICE", "Basic Car Service");
		myIntent.putExtra("SERVICE_ID", "1");
		myIntent.putExtra("SEC_SERVICE_ID", "1");
		myIntent.putExtra("SELECT_PRICE", "Select Engine Oil Type");
		// The fragment must be attached when the carousel fires, because getActivity() returns
		// null once it is detached.
		fragment.getActivity().startActivity(myIntent);
	}
}
