/*
 * Opens BookingHistoryActivity, with no extras, when the account screen's booking history view is
 * clicked.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.BookingHistoryActivity;

class BookingHistoryClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	BookingHistoryClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment supplies the Context, so this listener keeps no Context field of its own.
		final Intent myIntent = new Intent(fragment.getContext(), BookingHistoryActivity.class);
		fragment.startActivity(myIntent);
	}
}
