/*
 * Launches CarActivity for a full body paint when its carousel image is tapped. The extras give
 * the category, the sub-service, both ids as strings and the price prompt text.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class FullBodyPaintClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	FullBodyPaintClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		// The Intent is built from the Context given at construction but is started through the
		// fragment's activity.
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Dent-Paint");
		myIntent.putExtra("SEC_SERVICE", "Full Body Paint");
		myIntent.putExtra("SERVICE_ID", "6");
		myIntent.putExtra("SEC_SERVICE_ID", "21");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);

	}
}
