/*
 * A signup screen. It takes the phone number and device token from the launching intent and fills
 * the brand spinner through BrandLoadTask. It also fills the model spinner through ModelLoadTask
 * from a given brand id, and saves the chosen city index in preferences. SignupTask posts the form
 * values together with the phone and token. On success it stores the returned profile in the
 * MY_PREFS_NAME preferences and opens MainActivity; otherwise it shows the server message. The
 * tasks pass their results to the UI thread through activity fields such as brands, models,
 * resultCode and serverMessage.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.adapter.BrandNameAdapter;
import com.sylanor.android.carpikoapp.adapter.ModelNameAdapter;
import com.sylanor.android.carpikoapp.utils.BrandItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class SignupActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    ProgressDialog progressDialog;
    Spinner brandSpinner, modelSpinner,locationSpinner;
    EditText nameInput, emailInput;
    TextView phoneView;
    String brandName, modelName, modelImage;
    /**
     * This stays 0 until a parsed reply reports success 1, and onPostExecute treats every other
     * value as failure.
     */
    int resultCode;
    String selectedBrandId;
    String selectedModelId;
    /**
     * Each load task assigns a new list on its background thread and hands it to an adapter in
     * onPostExecute. A reload therefore never mixes old and new entries.
     */
    ArrayList<BrandItem> brands, models;
    String serverMessage, userName, userEmail, carBrandId, carModelId, userId, locationId;
    String mobile, userPhone, deviceToken;
    private ShimmerFrameLayout shimmerContainer;


    /**
     * An index into cityNames, where 0 is the "Select City" placeholder.
     */
    int selectedLocation;
    private String[] cityNames = {"Select City","Noida", "Gurgaon", "New Delhi", "Ghaziabad", "Greater Noida", "Faridabad"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.sylanor.android.carpikoapp.R.layout.activity_signup);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        Intent intent1 =getIntent();

        userPhone =intent1.getStringExtra("USER_PHONE");

        deviceToken =intent1.getStringExtra("DEVICE_TOKEN");

        brandSpinner=(Spinner)findViewById(R.id.carbrand);

        // The brand task starts right after brandSpinner is assigned, because its onPostExecute
        // sets the adapter on that spinner.
        new BrandLoadTask().execute();
        locationSpinner=(Spinner)findViewById(R.id.location);
        phoneView = (TextView) findViewById(R.id.phone);
        emailInput = (EditText) findViewById(R.id.email);
        modelSpinner = findViewById(R.id.carModel);
        nameInput = (EditText) findViewById(R.id.name);

        phoneView.setText(userPhone);

        //adding city items to spinner
        ArrayAdapter locAdapter = new ArrayAdapter(this,R.layout.spinner_item,cityNames);
        //providing style to locAdapter
        locAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //set adapter to spinner
        locationSpinner.setAdapter(locAdapter);
        // The activity itself is the listener for the location spinner. Brand and model selections
        // go to their own listener classes.
        locationSpinner.setOnItemSelectedListener(this);

        brandSpinner.setOnItemSelectedListener(new SignupBrandSelectionListener(this));


        modelSpinner.setOnItemSelectedListener(new SignupModelSelectionListener(this));


        //signup button functionality
        Button button = findViewById(com.sylanor.android.carpikoapp.R.id.signupbutton);
        button.setOnClickListener(new SignupSubmitClickListener(this));
    }

    //location spinner item listener
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is saved as text, so picking "Gurgaon" stores "2". commit() writes the
        // value synchronously before returning.
        locationSpinner.setSelection(position);
        selectedLocation =position;
        SharedPreferences sharedPreferences =getSharedPreferences("MY_PREFS_NAME",MODE_PRIVATE);
        SharedPreferences.Editor editor =sharedPreferences.edit();
        editor.putString("LOCATION_ID",String.valueOf(selectedLocation));
        editor.commit();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPause() {
        // The shimmer is stopped while the screen is paused and restarted in onResume.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
    }

    class SignupTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // The caller must pass five values in this order: name, email, brand id, model id,
            // location id. Passing fewer throws ArrayIndexOutOfBoundsException.
            String userName = params[0];
            String userUsername = params[1];
            String carBrandId = params[2];
            String carModelId = params[3];
            String locationId = params[4];

            ArrayList<NameValuePair> postParams = new ArrayList<>();
            postParams.add(new BasicNameValuePair("name", userName));
            postParams.add(new BasicNameValuePair("emailId", userUsername));
            postParams.add(new BasicNameValuePair("car_model", carModelId));
            postParams.add(new BasicNameValuePair("car_brand", carBrandId));
           postParams.add(new BasicNameValuePair("location_id",locationId));
            // The mobile and device token come from the intent extras held in fields, not from
            // params.
            postParams.add(new BasicNameValuePair("mobile", userPhone));
            postParams.add(new BasicNameValuePair("device_token", deviceToken));
            postParams.add(new BasicNameValuePair("user_type","1"));

            String url = "https://www.carservice.example/webservices/Api/user_appsignup";
            int method = 1;
            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
            String response = httpRequestHelper.sendRequest(url, method, postParams);

            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when a key is missing, which sends a partial reply to the
                    // catch below.
                    resultCode = jsonObject.getInt("success");
                    serverMessage = jsonObject.getString("message");

                    if (resultCode == 1)
                    {
                        userId = jsonObject.getString("id");
                        // The SignupActivity.this qualifier is needed because the locals above
                        // shadow these fields. Without it, the values would land in the locals and
                        // stale fields would be saved to preferences.
                        SignupActivity.this.locationId =jsonObject.getString("location_id");
                        mobile = jsonObject.getString("mobile");
                        userEmail = jsonObject.getString("user_email");
                        SignupActivity.this.userName = jsonObject.getString("user_name");
                        SignupActivity.this.carBrandId = jsonObject.getString("car_brand");
                        SignupActivity.this.carModelId = jsonObject.getString("car_model_");
                        brandName = jsonObject.getString("brand_name");
                        modelName = jsonObject.getString("model_name");
                        modelImage = jsonObject.getString("model_image");
                    }
                } catch (Exception e) {
                    // A reply cut short is no signup. doInBackground runs off the UI thread, so the
                    // error handler is posted to the UI thread.
                    resultCode = 0;
                    runOnUiThread(new SignupNoopRunnable(this));

                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Any other code, including the initial 0 when no response arrived, closes the dialog
            // and shows serverMessage.
            if (resultCode == 1) {
                showToast(serverMessage);

                // These keys go to the same MY_PREFS_NAME file that ReferalActivity later reads
                // for USER_ID and USER_MOBILE.
                SharedPreferences.Editor editor = SignupActivity.this.getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                editor.putString("USER_ID",userId);
                // This overwrites the city index that onItemSelected stored under LOCATION_ID with
                // the location_id returned by the server.
                editor.putString("LOCATION_ID", locationId);
                editor.putString("USER_NAME", userName);
                editor.putString("USER_EMAIL", userEmail);
                editor.putString("USER_MOBILE", mobile);
                editor.putString("BRAND_NAME", brandName);
                editor.putString("MODEL_NAME", modelName);
                editor.putString("BRAND_ID",carBrandId);
                editor.putString("MODEL_ID", carModelId);
                editor.putString("MODEL_IMAGE", modelImage);
                editor.commit();

                ZohoSalesIQ.Visitor.setName(userName);
                ZohoSalesIQ.Visitor.setContactNumber(userPhone);
                ZohoSalesIQ.Visitor.setEmail(userEmail);

                // progressDialog is dismissed on both branches, so it has to be set before the
                // task runs, or a NullPointerException follows.
                progressDialog.dismiss();
                Intent intent = new Intent(SignupActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                progressDialog.dismiss();
                showToast(serverMessage);
            }
        }


    }


    class ModelLoadTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            // The brand id is the only value posted, so the list shows the models of that brand
            // alone.
            String brandId = params[0];
            models = new ArrayList<>();

            ArrayList<NameValuePair> postParams = new ArrayList<>();
            postParams.add(new BasicNameValuePair("brand_id", brandId));

            String url = "https://www.carservice.example/webservices/Api/model";
            int method = 1;
            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
            String response = httpRequestHelper.sendRequest(url, method, postParams);

            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // The model reply is an object with a "data" array, unlike the brand reply,
                    // which is a bare array.
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        jsonObject = array.getJSONObject(i);
                        BrandItem model = new BrandItem();
                        model.setModelId(jsonObject.getString("id"));
                        model.setModelName(jsonObject.getString("name"));
                        models.add(model);
                    }
                } catch (Exception e) {
                    // If parsing fails partway through, the models already added stay in the list
                    // and are still shown.
                    runOnUiThread(new SignupModelLoadNoopRunnable(this));
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With a null response the list is empty, and the spinner gets an empty adapter. The
            // shimmer is hidden here in every case, once the model load ends.
            ModelNameAdapter modelNameAdapter = new ModelNameAdapter(SignupActivity.this, models);
            modelSpinner.setAdapter(modelNameAdapter);
            shimmerContainer.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
        }
    }

    class BrandLoadTask extends AsyncTask<String, Void, Void> {
        private BrandLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {

            brands = new ArrayList<>();

            ArrayList<NameValuePair> postParams = new ArrayList<>();

            String url = "https://www.carservice.example/webservices/Api/brand";
            int method = 1;
            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
            String response = httpRequestHelper.sendRequest(url, method, postParams);

            if (response != null) {
                try {
                    // The brand endpoint replies with a bare JSON array of objects that have "id"
                    // and "name".
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BrandItem brand = new BrandItem();
                        brand.setBrandId(jsonObject.getString("id"));
                        brand.setBrandName(jsonObject.getString("name"));
                        brands.add(brand);
                    }
                } catch (Exception e) {
                    runOnUiThread(new SignupBrandLoadNoopRunnable(this));
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            BrandNameAdapter brandNameAdapter = new BrandNameAdapter(SignupActivity.this, brands);
            // A failed or empty load still sets an adapter, backed by an empty list.
            brandSpinner.setAdapter(brandNameAdapter);
        }
    }
}
