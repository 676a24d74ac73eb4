/*
 * Login screen. The pin field, the terms checkbox, the terms link and the submit button each get
 * their own listener, built with this activity. The helpers below are package-private so those
 * listeners can validate the number, hide the keyboard and open verification, which passes the
 * number on under the extra key phonenumber.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import com.sylanor.android.carpikoapp.R;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Phone login. Takes a 10-digit number and opens VerificationActivity for it.
 */
public class LoginActivity extends BaseActivity
{
	LinePinField phoneField;
	/**
	 * "MyPrefs", set by SaveMobileClickListener when it stores the typed number.
	 */
	SharedPreferences preferences;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		phoneField = findViewById(R.id.number);
		phoneField.setOnTextCompleteListener(new PinCompleteListener(this));

		final CheckBox checkBox = findViewById(R.id.checkbox);
		// The checkbox listener receives the box itself as well as the activity.
		checkBox.setOnClickListener(new CheckBoxDisableListener(this, checkBox));

		findViewById(R.id.terms).setOnClickListener(new TermsClickListener(this));
		findViewById(R.id.submit).setOnClickListener(new SaveMobileClickListener(this));
	}

	/**
	 * Does nothing when no view has focus.
	 */
	final void hideKeyboard()
	{
		final View view = getCurrentFocus();
		if (view != null)
		{
			final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flag 0 hides the keyboard however it was opened.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Exactly 10 digits.
	 */
	boolean isValidPhone(final String phone)
	{
		// matches needs the whole string to match. 0123456789 passes, while a leading +, a country
		// code, spaces, or 9 or 11 digits all fail. A null phone throws NullPointerException.
		return phone.matches("[0-9]{10}");
	}

	String getPhoneNumber()
	{
		// Returns the field's current text, whether or not all ten positions are filled.
		return phoneField.getText().toString();
	}

	void openVerification(final String phoneNumber)
	{
		final Intent intent = new Intent(this, VerificationActivity.class);
		intent.putExtra("phonenumber", phoneNumber);
		startActivity(intent);
	}
}
