/*
 * Launches CarActivity for denting and painting on a carousel tap, passing the "Car Dent-Paint"
 * category, this sub-service, their ids and a plain price prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class DentingPaintClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	DentingPaintClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Dent-Paint");
		myIntent.putExtra("SEC_SERVICE", "Denting Painting");
		// This listener has the same SERVICE_ID as FullBodyPaintClickListener; the sub-service id
		// "20", against its "21", tells them apart.
		myIntent.putExtra("SERVICE_ID", "6");
		myIntent.putExtra("SEC_SERVICE_ID", "20");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);

	}
}
