/*
 * A referral screen: it shows a banner image, and its submit button is wired to
 * ReferralSubmitClickListener. ReferralTask reads the saved user id and mobile, posts them with
 * toMobile to the referral endpoint, and records the reply's success code in a field. Back on the
 * UI thread, the task shows the success dialog when that code is 1 and the failure dialog
 * otherwise. The activity and its task share toMobile, successCode and serverMessage as fields.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.sylanor.android.carpikoapp.GlideApp;
import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This activity is for giving success or failure message
 * after referral to third person
 */
public class ReferalActivity extends AppCompatActivity {

    Button referalButton;
    /**
     * ReferralTask posts toMobile as to_mobile, so it must hold the number before the task runs.
     */
    String userMobile, toMobile;
    /**
     * The field starts at 0, which onPostExecute treats as failure unless a reply sets it to 1.
     */
    int successCode;
    String serverMessage;
    int count = 0;
    int mode = 1;
    /**
     * This does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    final void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if(view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showSuccessDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this);

        dialog.changeAlertType(3);
        dialog.showCancelButton(true);
        dialog.setTitleText("Success");
        dialog.setContentText("Your have successfully referred AutoCare to your friend. We have sent you Rs 250 Off Coupon code via SMS. Please check." );
        // The confirm button of the success dialog hands control to ReferralDialogOkListener, and
        // that of the failure dialog to ReferralDialogDismissListener.
        dialog.setConfirmButton("Browse Services", new ReferralDialogOkListener(this));
        dialog.show();
    }

    private void showFailureDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this);

        dialog.changeAlertType(2);
        dialog.showCancelButton(true);
        dialog.setTitleText("Failed");
        dialog.setContentText("Referal failed. It might be because you have already sent referral to this number or there is a network issue.");
        dialog.setConfirmButton("Try Again", new ReferralDialogDismissListener(this));
        dialog.show();

    }
    /**
     * matches() requires the whole string to be exactly ten digits. "9876543210" passes, while
     * "98765 43210" and "+919876543210" fail. A null argument makes Pattern.matcher throw a
     * NullPointerException.
     */
    boolean isValidMobile(String phone2)
    {
        Pattern pattern;
        Matcher matcher;
        String MOBILE_PATTERN = "[0-9]{10}";
        pattern = Pattern.compile(MOBILE_PATTERN);
        matcher = pattern.matcher(phone2);

        return matcher.matches();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_referal);
        ImageView imageView=findViewById(R.id.referimage);
        GlideApp.with(getApplicationContext())
                .loadResourceId(R.drawable.refer)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);

        // MY_PREFS_NAME is the same preferences file that signup writes USER_ID and USER_MOBILE
        // into. The mobile is null if it was never saved.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userMobile = prefs.getString("USER_MOBILE",null);
        referalButton = findViewById(R.id.referalbutton);

        referalButton.setOnClickListener(new ReferralSubmitClickListener(this));
    }

    //menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The share1 item is matched but does nothing. Every item, handled or not, still goes on
        // to the superclass handler.
        if (item.getItemId() == R.id.share1) {
        } else if (item.getItemId() == R.id.call) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+15555550123"));
            startActivity(intent);
        } else if (item.getItemId() == R.id.chatp) {
            ZohoLiveChat.Chat.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    class ReferralTask extends AsyncTask<String, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // The preferences are read again on the background thread. The local userMobile here
            // shadows the activity field of the same name.
            SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            String userId = prefs.getString("USER_ID", null);
            String userMobile = prefs.getString("USER_MOBILE", null);

            ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
            postParams.add(new BasicNameValuePair("user_id", userId));
            postParams.add(new BasicNameValuePair("user_phone", userMobile));
            postParams.add(new BasicNameValuePair("to_mobile", toMobile));

            String url = "https://www.carservice.example/webservices/Api/referral";
            int method = 1;
            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
            String response = httpRequestHelper.sendRequest(url, method, postParams);

            // A null response leaves successCode at whatever value it already had.
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws when "success" is missing or not numeric; the catch then
                    // leaves successCode unchanged. The message is read only on success, and the
                    // dialogs below do not use it.
                    successCode = jsonObject.getInt("success");
                    if (successCode == 1) {
                        serverMessage = jsonObject.getString("message");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // onPostExecute runs on the UI thread, which is why the dialogs are built here and not
            // in doInBackground.
            if (successCode == 1) {
                showSuccessDialog();
            } else {
                showFailureDialog();
            }
        }
    }
}
