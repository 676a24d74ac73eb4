/*
 * View click handler on the service screen that opens the Membership activity, using the stored
 * context for the intent and the fragment's activity to launch it.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.Membership;

class MembershipClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	final Context context;

	MembershipClickListener(ServiceFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// Relies on the fragment being attached, since getActivity() returns null after detach.
		fragment.getActivity().startActivity(new Intent(context, Membership.class));
	}
}
