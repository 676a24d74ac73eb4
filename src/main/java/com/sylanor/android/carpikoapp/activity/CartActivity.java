/*
 * Drives the cart screen. onCreate binds the views, reads the saved profile and wires listeners
 * that call back into the activity, then starts CartLoadTask and CarNameTask. Each AsyncTask calls
 * the server through HttpRequestHelper in doInBackground, stores what it parsed in the activity's
 * fields and updates views in onPostExecute on the UI thread. totalPrice is shared: CartLoadTask
 * sets it to the lines' sum, ApplyCouponTask replaces it with the server's discounted total, and
 * both the online payment amount and the booking price read it. An online payment goes
 * startRazorpayPayment, then onPaymentSuccess, then book(); BookingTask's success opens
 * SuccessActivity and closes the cart.
 */
package com.sylanor.android.carpikoapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.sylanor.android.carpikoapp.CartAdapter;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.utils.CartItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's cart: lists the cart lines with their totals, takes a coupon or referral code, the
 * date, time slot and address, and books the cart, either paid online first (pendingReference "1")
 * or paid after the service (pendingReference "2").
 */
public class CartActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemSelectedListener, PaymentResultListener {

    String userId, userName, userEmail, userMobile, locationId;
    /**
     * bookingFor is sent as booking_date and timeSlotId as time_slot; latitude and longitude are
     * strings used only for the geocoding request, separate from the double coordinates that are
     * booked.
     */
    String bookingFor, timeSlotId, address, latitude, longitude;
    /** Holds the looked-up address (see AddressResponseListener). */
    String geocodedAddress;
    /** "1" pays online before booking, "2" books to pay after the service. */
    String pendingReference;
    /** Payment type sent with the booking: "2" pay after service, "1" paid online. */
    String priceType = "2";
    /**
     * referralCode is sent as the booking's code; every cart load resets it to empty.
     */
    String referralCode = "", offerType, offerValue;
    /** The cart lines' fields joined with commas by BookingClickListener. */
    String carBrandId, carModelId, serviceId, secServiceId, priceTypeCode, modelServicePriceId;
    StringBuffer carBrandIdBuffer, carModelIdBuffer, serviceIdBuffer, secServiceIdBuffer, priceTypeCodeBuffer, modelServicePriceIdBuffer;
    /**
     * totalPrice is in whole rupees: the lines' sum after a cart load, the server's discounted
     * total after a coupon. couponSuccess and bookingSuccess hold the server's success flag, where
     * 1 means success.
     */
    int totalPrice, discountAmount, couponSuccess, bookingSuccess;
    String couponMessage, bookingMessage, bookingId, carName;
    /**
     * selectedLatitude and selectedLongitude go into the booking and stay 0.0 until something
     * assigns them.
     */
    double currentLatitude, currentLongitude, selectedLatitude, selectedLongitude;

    /**
     * Replaced by a new list on every cart load and never changed in place in this class.
     */
    ArrayList<CartItem> cartItems = new ArrayList<>();
    RecyclerView recyclerView;
    EditText addressEdit, couponInput;
    TextView dateView, priceView, discountView, totalPriceView, couponApplyView, couponDeleteView, payInfoView, carNameView;
    Spinner timeSpinner;
    CheckBox referCheckBox, firstCheckBox, secondCheckBox;
    Button couponButton, payButton;
    CardView detailsCard, payCard;
    NestedScrollView nestedScrollView;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created by book() and dismissed by BookingTask.onPostExecute.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        // Each value is null when its key was never saved, and userId then goes into every request
        // as null.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("USER_ID", null);
        locationId = prefs.getString("LOCATION_ID", null);
        userName = prefs.getString("USER_NAME", null);
        userEmail = prefs.getString("USER_EMAIL", null);
        userMobile = prefs.getString("USER_MOBILE", null);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        carNameView = (TextView) findViewById(R.id.carname);
        priceView = (TextView) findViewById(R.id.price);
        discountView = (TextView) findViewById(R.id.discount);
        totalPriceView = (TextView) findViewById(R.id.totalprice);
        couponInput = (EditText) findViewById(R.id.couponcode);
        couponButton = (Button) findViewById(R.id.applycode);
        couponApplyView = (TextView) findViewById(R.id.couponapplied);
        couponDeleteView = (TextView) findViewById(R.id.removecoupon);
        referCheckBox = (CheckBox) findViewById(R.id.refercheck);
        dateView = (TextView) findViewById(R.id.date);
        timeSpinner = (Spinner) findViewById(R.id.timeslot);
        addressEdit = (EditText) findViewById(R.id.address);
        detailsCard = (CardView) findViewById(R.id.detailscard);
        payCard = (CardView) findViewById(R.id.paycard);
        payInfoView = (TextView) findViewById(R.id.payinfo);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scroll);
        firstCheckBox = (CheckBox) findViewById(R.id.checkbox1);
        secondCheckBox = (CheckBox) findViewById(R.id.checkbox2);
        payButton = (Button) findViewById(R.id.paybutton);

        // The slots come from the time_slots array resource, and the spinner reports the chosen
        // text to onItemSelected.
        ArrayAdapter<CharSequence> slotAdapter = ArrayAdapter.createFromResource(this, R.array.time_slots, android.R.layout.simple_spinner_item);
        slotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeSpinner.setAdapter(slotAdapter);
        timeSpinner.setOnItemSelectedListener(this);

        // Each listener object keeps this activity and calls back into its methods and fields.
        dateView.setOnClickListener(this);
        findViewById(R.id.currentlocation).setOnClickListener(new CurrentLocationClickListener(this));
        couponButton.setOnClickListener(new ApplyCodeClickListener(this));
        couponDeleteView.setOnClickListener(new RemoveCouponClickListener(this));
        referCheckBox.setOnClickListener(new ReferralCouponToggleListener(this));
        findViewById(R.id.showmore).setOnClickListener(new ShowMoreClickListener(this));
        findViewById(R.id.addmore).setOnClickListener(new GoHomeClickListener(this));

        LinearLayout bottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The pay sheet starts hidden, and listeners change its state later.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new CartBottomSheetCallback(this));
        bottomSheet.setOnClickListener(new ExpandCartSheetClickListener(this));

        // The checkboxes and their option rows carry the pay button label they set: "Pay Now" for
        // paying online and "Book Now" for paying after the service.
        firstCheckBox.setOnClickListener(new PayOnlineCheckListener(this, "Pay Now"));
        secondCheckBox.setOnClickListener(new PayAfterServiceCheckListener(this, "Book Now"));
        findViewById(R.id.option1).setOnClickListener(new PayOnlineOptionListener(this, "Pay Now"));
        findViewById(R.id.option2).setOnClickListener(new PayAfterServiceOptionListener(this, "Book Now"));
        payButton.setOnClickListener(new BookingClickListener(this));

        // Both loads start only after every view is bound, because their onPostExecute writes to
        // those views.
        loadCartItems();
        new CarNameTask().execute(userId);
    }

    /** Loads the cart from the server again; also called by CartAdapter after a delete. */
    public void loadCartItems() {
        // Each call runs a new task because an AsyncTask executes only once; overlapping loads
        // each replace cartItems when they finish.
        new CartLoadTask().execute(userId);
    }

    /** The date field opens the date picker. */
    @Override
    public void onClick(View v) {
        // The picker opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects, so no adjustment is needed.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new CartDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the slot's text rather than its position, so the server receives the label that
        // was shown.
        timeSlotId = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Asks for the location permission first; with it, reads the last location. */
    void requestLocationAccess() {
        // Only coarse location is checked; without it a dialog is shown and this call returns
        // without reading a location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("Allow location access to fill in your address")
                    .setPositiveButton("Allow", new LocationPermissionListener(this))
                    .setNegativeButton("Cancel", new CartCancelListener(this))
                    .show();
            return;
        }
        // The last location arrives later through LocationSuccessListener rather than as a return
        // value.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new LocationSuccessListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes return after the superclass call.
        if (requestCode != 1) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Calling again now passes the permission check and goes on to read the last location.
            requestLocationAccess();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Without location access, please type your address")
                    .setPositiveButton("OK", new CartDismissListener(this))
                    .show();
        }
    }

    /** Looks up the address of latitude, longitude with Google's geocoding web API. */
    void fetchAddressFromCoordinates() {
        // latitude and longitude must be set first and are joined as given, so 12.9 and 77.6
        // become "latlng=12.9,77.6".
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude
                + "&key=" + getString(R.string.geocoding_key);
        // A new request queue is built on each call; the reply goes to AddressResponseListener and
        // any failure to VolleyErrorListener.
        Volley.newRequestQueue(this).add(new CartAddressRequest(this, Request.Method.GET, url,
                new AddressResponseListener(this), new VolleyErrorListener(this)));
    }

    /** Opens the checkout for the total; the answer comes to onPaymentSuccess or onPaymentError. */
    void startRazorpayPayment() {
        Checkout checkout = new Checkout();
        checkout.setKeyID(getString(R.string.razorpay_key));
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Car service booking");
            options.put("currency", "INR");
            // The amount is in paise.
            options.put("amount", totalPrice * 100);
            JSONObject prefill = new JSONObject();
            prefill.put("email", userEmail);
            prefill.put("contact", userMobile);
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Paid online: books the cart with the fields BookingClickListener joined. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        // The flag is set before book() so the booking goes out as paid online; it stays "1" for
        // any later booking from this screen.
        priceType = "1";
        book();
    }

    /** Books the cart with the joined fields behind a dialog that cannot be cancelled. */
    void book() {
        // The dialog cannot be cancelled, so the user stays on the screen while the booking runs;
        // BookingTask.onPostExecute dismisses it on every path.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Completing booking...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // These 19 values must stay in the order of BookingTask's names array, which pairs them by
        // index.
        new BookingTask().execute(userId, bookingFor, timeSlotId, locationId, userName, userEmail, userMobile, carBrandId, carModelId, serviceId, secServiceId, String.valueOf(selectedLatitude), String.valueOf(selectedLongitude), address, String.valueOf(totalPrice), referralCode, priceType, priceTypeCode, modelServicePriceId);
    }

    @Override
    public void onPaymentError(int code, String description) {
        // The cart stays open and priceType is left as it was, so the user can try again.
        startActivity(new Intent(this, FailureActivity.class));
    }

    @SuppressLint("StaticFieldLeak")
    class CartLoadTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            // Lines and total build up in locals and are assigned once at the end, so cartItems
            // changes only once per load.
            ArrayList<CartItem> items = new ArrayList<>();
            int total = 0;
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("user_id", strings[0]));
            String jsonStr = new HttpRequestHelper().sendRequest("https://www.garage.example/webservices/Api/cart_list", 1, params);
            // With no response the cart shows as empty with a total of 0.
            if (jsonStr != null) {
                try {
                    JSONArray data = new JSONObject(jsonStr).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jo = data.getJSONObject(i);
                        CartItem item = new CartItem();
                        item.setDataId(jo.getString("id"));
                        item.setName(jo.getString("name"));
                        item.setDescription(jo.getString("description"));
                        item.setPrice(jo.getString("price"));
                        item.setImage(jo.getString("image"));
                        item.setCarBrandId(jo.getString("car_brand"));
                        item.setCarModelId(jo.getString("car_model"));
                        item.setServiceId(jo.getString("service_id"));
                        item.setSecServiceId(jo.getString("sec_service_id"));
                        item.setPriceTypeCode(jo.getString("price_type"));
                        item.setModelServicePriceId(jo.getString("model_service_price_id"));
                        // Each price must be an integer string: lines priced "499" and "1000" give
                        // a total of 1499. A price that is not an integer throws and ends the
                        // loop, and the lines read before it are kept.
                        total += Integer.parseInt(item.getPrice());
                        items.add(item);
                    }
                } catch (Exception e) {
                    // Posts a runnable with an empty body and then prints the trace.
                    runOnUiThread(new CartLoadNoopRunnable(this));
                    e.printStackTrace();
                }
            }
            // Written on the background thread and read in onPostExecute, which AsyncTask runs
            // after this method returns.
            cartItems = items;
            totalPrice = total;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A new adapter is set on every load with the fresh list.
            recyclerView.setAdapter(new CartAdapter(CartActivity.this, cartItems));
            priceView.setText("₹" + totalPrice);
            discountView.setText("\u20B9 0");
            totalPriceView.setText("₹" + totalPrice);
            // The totals are the lines' sum again: a code that was on is dropped with them.
            couponApplyView.setText("");
            couponDeleteView.setVisibility(View.GONE);
            couponInput.getText().clear();
            referralCode = "";
            // An empty cart, including one left by a failed request, shows a warning whose button
            // is handled by CartDialogListener.
            if (cartItems.isEmpty()) {
                SweetAlertDialog dialog = new SweetAlertDialog(CartActivity.this, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText("Empty");
                dialog.setContentText("Your cart is empty. Please add a service to book it.");
                dialog.setConfirmButton("Browse Services", new CartDialogListener(CartActivity.this));
                dialog.show();
            }
        }
    }

    /** Shows the user's car, brand and model names, from the profile. */
    @SuppressLint("StaticFieldLeak")
    class CarNameTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("userId", strings[0]));
            String jsonStr = new HttpRequestHelper().sendRequest("https://www.garage.example/webservices/Api/user_app_profile", 1, params);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // Brand and model names are joined with one space, so "A" and "B" give "A B";
                    // on failure carName keeps its earlier value.
                    carName = jsonObject.getString("brand_name") + " " + jsonObject.getString("model_name");
                } catch (Exception e) {
                    runOnUiThread(new CarNameNoopRunnable(this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A null name leaves the view's existing text in place.
            if (carName != null) {
                carNameView.setText(carName);
            }
        }
    }

    /** Asks the server for the code's discount on the current total. */
    @SuppressLint("StaticFieldLeak")
    class ApplyCouponTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("user_id", userId));
            params.add(new BasicNameValuePair("code", strings[0]));
            // The total sent is the current totalPrice, which is already discounted if a code was
            // applied before.
            params.add(new BasicNameValuePair("total", String.valueOf(totalPrice)));
            String jsonStr = new HttpRequestHelper().sendRequest("https://www.garage.example/webservices/Api/apply_code", 1, params);
            // Reset before parsing so an earlier success or message never carries over; the
            // default message covers a missing response.
            couponSuccess = 0;
            couponMessage = "Could not apply the code";
            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    couponSuccess = jsonObject.getInt("success");
                    couponMessage = jsonObject.getString("message");
                    // Only a success changes the amounts, and both discount and total come from
                    // the server rather than being computed here.
                    if (couponSuccess == 1) {
                        offerType = jsonObject.getString("offer_type");
                        offerValue = jsonObject.getString("offer_value");
                        discountAmount = jsonObject.getInt("discount");
                        // From here on, both payment and booking use the discounted total.
                        totalPrice = jsonObject.getInt("total");
                    }
                } catch (Exception e) {
                    couponSuccess = 0;
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A failure only shows the message, and the views keep the previous totals.
            if (couponSuccess != 1) {
                showToast(couponMessage);
                return;
            }
            discountView.setText("\u20B9 " + discountAmount);
            totalPriceView.setText("₹" + totalPrice);
            couponApplyView.setText(couponMessage);
            couponDeleteView.setVisibility(View.VISIBLE);
        }
    }

    /** Books the cart; the server empties it and answers the booking id. */
    @SuppressLint("StaticFieldLeak")
    class BookingTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            // names[i] is paired with strings[i], so fewer than 19 arguments make the loop throw
            // ArrayIndexOutOfBoundsException.
            String[] names = {"user_id", "booking_date", "time_slot", "location_id", "name", "email", "mobile", "car_brand", "car_model", "service_id", "sec_service_id", "latitude", "longitude", "address", "price", "code", "price_type", "price_type_code", "model_service_price_id"};
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            for (int i = 0; i < names.length; i++) {
                params.add(new BasicNameValuePair(names[i], strings[i]));
            }
            String jsonStr = new HttpRequestHelper().sendRequest("https://www.garage.example/webservices/Api/booking", 1, params);
            // The defaults are reset on every run, so a missing response reads as a failure with a
            // generic message.
            bookingSuccess = 0;
            bookingMessage = "Booking failed, please try again";
            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    bookingSuccess = jsonObject.getInt("success");
                    bookingMessage = jsonObject.getString("message");
                    if (bookingSuccess == 1) {
                        // bookingId is read only on success, and only a success passes it on.
                        bookingId = jsonObject.getString("booking_id");
                    }
                } catch (Exception e) {
                    bookingSuccess = 0;
                    runOnUiThread(new BookingNoopRunnable(this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismissed first on every path, because book() made the dialog non-cancellable.
            progressDialog.dismiss();
            if (bookingSuccess != 1) {
                showToast(bookingMessage);
                return;
            }
            Intent intent = new Intent(CartActivity.this, SuccessActivity.class);
            intent.putExtra("BOOKING_ID", bookingId);
            // finish() removes the cart from the back stack, so Back from the success screen does
            // not return to it.
            startActivity(intent);
            finish();
        }
    }
}
