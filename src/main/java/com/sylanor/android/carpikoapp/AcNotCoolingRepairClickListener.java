/*
 * Launches CarActivity for the AC-not-cooling repair when its single-page carousel image is
 * tapped. The extras carry the "Car Repair" category, this sub-service and their ids, plus a
 * free-estimate prompt instead of a price or location prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class AcNotCoolingRepairClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	AcNotCoolingRepairClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "Car Repair");
		myIntent.putExtra("SEC_SERVICE", "AC Not Cooling");
		// The ids go in as String extras, so getIntExtra would not find them.
		myIntent.putExtra("SERVICE_ID", "7");
		myIntent.putExtra("SEC_SERVICE_ID", "22");
		myIntent.putExtra("SELECT_PRICE", "Select Free Repair Estimate");
		fragment.getActivity().startActivity(myIntent);

	}
}
