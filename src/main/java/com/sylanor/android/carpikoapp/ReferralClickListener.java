/*
 * Opens ReferalActivity, with no extras, when the account screen's referral view is clicked; the
 * fragment supplies both the Context and the launch.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.ReferalActivity;

class ReferralClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	ReferralClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		final Intent myIntent = new Intent(fragment.getContext(), ReferalActivity.class);
		fragment.startActivity(myIntent);
	}
}
