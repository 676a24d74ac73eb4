/*
 * Handles the login button. When isValidPhone accepts the typed text, it opens verification for
 * the number and saves the PIN field's text under "mobile" in MyPrefs, which VerificationActivity
 * reads back after a successful check. If the number is rejected, nothing changes.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sylanor.android.carpikoapp.R;
import com.poovam.pinedittextfield.LinePinField;

class SaveMobileClickListener implements View.OnClickListener
	{

		final LoginActivity activity;

		SaveMobileClickListener(final LoginActivity loginActivity)
		{
			this.activity = loginActivity;
		}

		@Override
		public void onClick(final View view)
		{
			if (this.activity.isValidPhone(this.activity.phoneField.getText().toString()))
			{
				this.activity.openVerification(this.activity.getPhoneNumber());
				this.activity.phoneField = (LinePinField) this.activity.findViewById(R.id.number);

				this.activity.preferences = this.activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
				final SharedPreferences.Editor editor = this.activity.preferences.edit();
				editor.putString("mobile", this.activity.phoneField.getText().toString());
				// commit writes synchronously, so the number is stored before this handler
				// returns.
				editor.commit();
			}
		}
	}
