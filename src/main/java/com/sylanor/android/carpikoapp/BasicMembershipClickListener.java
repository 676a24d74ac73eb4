/*
 * Launches CarActivity for the basic membership tier on a carousel tap, sending the membership
 * category and tier labels, their ids and a price prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class BasicMembershipClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	BasicMembershipClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "AutoCare Membership");
		myIntent.putExtra("SEC_SERVICE", "Basic Membership");
		// SERVICE_ID "10" is shared with the standard and premium tier listeners; only
		// SEC_SERVICE_ID tells the tiers apart.
		myIntent.putExtra("SERVICE_ID", "10");
		myIntent.putExtra("SEC_SERVICE_ID", "36");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);

	}
}
