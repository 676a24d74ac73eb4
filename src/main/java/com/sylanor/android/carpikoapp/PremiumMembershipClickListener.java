/*
 * Launches CarActivity for the premium membership tier on a carousel tap, with the membership
 * category, the tier label, their ids and a price prompt.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;

import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.synnapps.carouselview.ImageClickListener;

class PremiumMembershipClickListener implements ImageClickListener {
	final ServiceFragment fragment;
	final Context context;

	PremiumMembershipClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		Intent myIntent = new Intent(context, CarActivity.class);
		myIntent.putExtra("SERVICE", "AutoCare Membership");
		myIntent.putExtra("SEC_SERVICE", "Premium Membership");
		myIntent.putExtra("SERVICE_ID", "10");
		// "38" follows the basic ("36") and standard ("37") tier ids under the same SERVICE_ID
		// "10".
		myIntent.putExtra("SEC_SERVICE_ID", "38");
		myIntent.putExtra("SELECT_PRICE", "Select Price");
		fragment.getActivity().startActivity(myIntent);

	}
}
