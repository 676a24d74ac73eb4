/*
 * Verifies the phone number passed in the launching intent and then routes the user. onCreate
 * reads the device token, starts the resend countdown, shows the code input and calls initFlow. A
 * code the user types reaches the verifier through onSubmitClicked. On success, b(String) runs
 * CheckMobileTask: a reply of 1 opens SignupActivity, and 0 stores the returned profile and opens
 * Life. The failure callbacks show the failed status.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.sylanor.android.carpikoapp.R;
import com.poovam.pinedittextfield.LinePinField;
import com.zoho.salesiqembed.ZohoSalesIQ;

import d.f.a.a.a_2;
import d.f.a.a.d_2;
import d.f.a.a.e_2;
import d.f.a.a.f_2;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class VerificationActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, f_2
{
	private static final String TAG = e_2.class.getSimpleName();
	/**
	 * Null until startVerification creates it; each later call to startVerification replaces it.
	 */
	private e_2 verifier;
	SharedPreferences prefs;
	String mobile,userId,locationId,
	brandId,modelId,brandName,modelName,modelImage,
	userName, userEmail, userMobile,token;
	/**
	 * Written by CheckMobileTask; onPostExecute acts only on 1 (sign-up) and 0 (registered user).
	 */
	int success;
	String message;
	TextView resendView;

	/**
	 * Needs a focused view to get a window token; with none, the keyboard is left as it is.
	 */
	final void hideKeyboard()
	{
		final View view = getCurrentFocus();
		if (view != null)
		{
			final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Logs the exception message and shows the failed status, leaving the code input as it was,
	 * unlike b(Exception).
	 */
	@Override
	public void a(final Exception exception)
	{
		Log.e(TAG, "Verification initialization failed: " + exception.getMessage());
		showStatus(R.string.failed);
	}
	

	/**
	 * Builds a request for the number through d_2.a, creates a new verifier from it (replacing any
	 * earlier one) and calls its a().
	 */
	void startVerification(final String mobileNumber, final boolean autoRetrieve)
	{
		final a_2 request = d_2.a(mobileNumber);
		request.a(this);
		request.a(true);

		verifier = d_2.a(request.build(), this);
		verifier.a();

		Log.d(TAG, mobileNumber+"poi12");
	}

	/**
	 * Besides showing the failed status, shows the code input again after onSubmitClicked hid it.
	 */
	@Override
	public void b(final Exception exception)
	{
		Log.e(TAG, "Verification failed: " + exception.getMessage());
		hideKeyboard();
		showStatus(R.string.failed);
		setOtpVisible(true);
	}



	/**
	 * Reads the number saved under "mobile" in MyPrefs (empty when absent) into the mobile field,
	 * then checks it together with the token from onCreate, which is null if none was stored.
	 */
	@Override
	public void b(final String body)
	{
		Log.d(TAG, "Verified!\n" + body);
		hideKeyboard();
		showStatus(R.string.verified);

		prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		mobile = prefs.getString("mobile","" );
		Log.d("ret", String.valueOf(mobile));
		new CheckMobileTask().execute(mobile,token);
	}

	void showStatus(final int resourceId)
	{
		final TextView textView = findViewById(R.id.textView);
		textView.setText(resourceId);
	}

	/**
	 * With no intent, nothing starts; a missing phonenumber extra gives null, which is shown and
	 * passed on as is.
	 */
	void loadPhoneNumber(final boolean autoRetrieve)
	{
		final Intent intent = getIntent();
		if (intent != null)
		{
			final String phoneNumber = intent.getStringExtra("phonenumber");
			final TextView phoneView = findViewById(R.id.phonenumber);
			phoneView.setText(phoneNumber);
			startVerification(phoneNumber, autoRetrieve);
		}
	}

	@Override
	public void d(final String error)
	{
		Log.d(TAG, "Initialized!" + error);
	}

	void initFlow()
	{
		loadPhoneNumber(false);
	}

	/**
	 * Leaves the resend view's click lock to startResendCountdown and ResendTimer.
	 */
	void setOtpVisible(final boolean visibility)
	{
		final View inputContainer = findViewById(R.id.inputContainer);
		if (visibility)
		{
			inputContainer.setVisibility(View.VISIBLE);
			final LinePinField otpView = findViewById(R.id.otp);
			otpView.requestFocus();
		}
		else
		{
			inputContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Disables and greys the resend view, then starts a ResendTimer of 30000 ms with a 1000 ms
	 * interval, that is 30 seconds.
	 */
	private void startResendCountdown()
	{
		resendView.setClickable(false);
		resendView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.sendotp_grey));
		new ResendTimer(this, 30000L, 1000L).start();
	}


	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verification);


		//Token
		SharedPreferences token_pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
		token = token_pref.getString("TokenNumber", null);

		resendView = findViewById(R.id.resend);

		resendView.setOnClickListener(new VerificationClickListener(this));


		// resendView must be set before startResendCountdown uses it, and the input is shown
		// before initFlow starts verification.
		startResendCountdown();
		setOtpVisible(true);
		initFlow();
		((LinePinField) findViewById(R.id.otp)).setOnTextCompleteListener(new OtpCompleteListener(this));
	}

	/**
	 * An empty code does nothing, and without a verifier only the keyboard closes. Otherwise the
	 * code is passed to the verifier, the status reads Verification In Progress, and the input
	 * stays hidden until b(Exception) shows it again.
	 */
	public void onSubmitClicked(final View view)
	{
		final String otp = ((LinePinField) findViewById(R.id.otp)).getText().toString();
		if (!otp.isEmpty()) {
			hideKeyboard();
			if (verifier != null) {
				verifier.a(otp);
				final TextView textView = findViewById(R.id.textView);
				textView.setText("Verification In Progress");
				setOtpVisible(false);
			}
		}
	}

	/**
	 * Restarts the countdown, then passes "text" to verifier.b; this relies on startVerification
	 * having already set verifier.
	 */
	public void resendOtp()
	{
		startResendCountdown();
		verifier.b("text");
	}

	class CheckMobileTask extends AsyncTask<String, Void, Void>
	{
		private CheckMobileTask() {}

		@Override
		protected Void doInBackground(String... param)
		{
			// The order matches execute(mobile, token) in b(String); this local mobile shadows the
			// field.
			String mobile = param[0];
			String device_token = param[1];
			// Neither 0 nor 1 until a whole reply is read, so a failed check leads nowhere.
			success = -1;

			ArrayList requestParams = new ArrayList<>();
			requestParams.add(new BasicNameValuePair("mobile", mobile));
			requestParams.add(new BasicNameValuePair("device_token", device_token));
			requestParams.add(new BasicNameValuePair("user_type", "1"));

			String serviceURL = "https://api.service.example/webservices/Api/check_appmobile";

			HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
			String response = httpRequestHelper.sendRequest(serviceURL, 1, requestParams);

			// A null response skips parsing, so success stays -1.
			if (response != null)
			{
				try
				{

					JSONObject jsonObj = new JSONObject(response);

					success= jsonObj.getInt("success");
					message=jsonObj.getString("message");

					// Registered user: read the stored details
					if (success==0)
					{

						// If any of these keys is missing, the call throws and the catch sets
						// success back to -1, even though 0 was read.
						userId = jsonObj.getString("user_id");
						userEmail = jsonObj.getString("user_email");
						userName = jsonObj.getString("user_name");
						userMobile= jsonObj.getString("mobile");
						locationId=jsonObj.getString("location_id");
						brandId=jsonObj.getString("car_brand");
						modelId = jsonObj.getString("car_model_");
						brandName=jsonObj.getString("brand_name");
						modelName=jsonObj.getString("model_name");
						modelImage=jsonObj.getString("model_image");

					}
				}
				catch (final Exception e)
				{
					// Any parse failure posts CheckMobileNoopRunnable to the UI thread, and leads nowhere.
					success = -1;
					runOnUiThread(new CheckMobileNoopRunnable(this));

					e.printStackTrace();
				}
			}


			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();


		}

		@Override
		protected void onPostExecute(Void result)
		{
			// When success is -1, neither branch runs and the screen stays as it is.
			super.onPostExecute(result);



			// New user: continue to sign-up
			if (success==1)
			{
				showToast(message);
				Intent signupIntent = new Intent(VerificationActivity.this, SignupActivity.class);
				signupIntent.putExtra("USER_PHONE", mobile);
				signupIntent.putExtra("DEVICE_TOKEN", token);

				startActivity(signupIntent);

			}

			// Registered user
			else if (success==0)
			{
				showToast(message);

				//Saving User Details to shared preference
				SharedPreferences token_pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
				SharedPreferences.Editor editor = token_pref.edit();
				editor.putString("USER_ID", userId);
				editor.putString("LOCATION_ID", locationId);
				editor.putString("USER_NAME", userName);
				editor.putString("USER_EMAIL", userEmail);
				editor.putString("USER_MOBILE",userMobile);
				editor.putString("BRAND_NAME", brandName);
				editor.putString("MODEL_NAME", modelName);
				editor.putString("BRAND_ID", brandId);
				editor.putString("MODEL_ID", modelId);
				editor.putString("MODEL_IMAGE", modelImage);

				// commit stores the profile synchronously before Life starts.
				editor.commit();

				ZohoSalesIQ.Visitor.setName(userName);
				ZohoSalesIQ.Visitor.setContactNumber(userMobile);
				ZohoSalesIQ.Visitor.setEmail(userEmail);

				Intent lifeIntent = new Intent(VerificationActivity.this, Life.class);
				startActivity(lifeIntent);
			}
		}
	}
}
