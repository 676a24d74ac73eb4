/*
 * Logs the user out: it clears the stored user id, opens LoginActivity, then finishes the host
 * activity and those below it with the same affinity, so back navigation cannot return to them.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.LoginActivity;

class LogoutClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	LogoutClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
		// Writing null for a key removes it, so later getString reads fall back to their default
		// value.
		editor.putString("USER_ID", null);

		editor.apply();
		final Intent myIntent = new Intent(fragment.getContext(), LoginActivity.class);

		fragment.startActivity(myIntent);
		fragment.getActivity().finishAffinity();
	}
}
