/*
 * On a click, opens the Loginterms screen from the login activity with an explicit intent, without
 * finishing the login screen.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class TermsClickListener implements View.OnClickListener

{
	final LoginActivity activity;

	TermsClickListener(final LoginActivity loginActivity)
	{

		activity = loginActivity;
	}

	@Override
	public void onClick(final View view) {

		Intent intent = new Intent(activity, Loginterms.class);
		activity.startActivity(intent);
	}
}
