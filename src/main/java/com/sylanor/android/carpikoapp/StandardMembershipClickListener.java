/*
 * Launches CarActivity for the standard membership tier when its carousel image is tapped, passing
 * the category and tier labels, their ids and a price prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class StandardMembershipClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	StandardMembershipClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "AutoCare Membership");
		myIntent.putExtra("SEC_SERVICE", "Standard Membership");
		// All ids travel as String extras, so the receiver must read them with getStringExtra;
		// getIntExtra would return its default.
		myIntent.putExtra("SERVICE_ID", "10");
		myIntent.putExtra("SEC_SERVICE_ID", "37");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);

	}
}
