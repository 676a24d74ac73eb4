/*
 * Shows the signed-in user's booking history. onCreate reads the stored user id, starts a
 * background load and sets up the list, while a shimmer placeholder animates until data arrives.
 * The task posts the id to the booking-detail service and turns each entry of data into a
 * ServiceOrder. Back on the UI thread it either fills the list through BookingHistoryAdapter and
 * hides the shimmer, or opens an empty-history dialog. The options menu opens referrals, the
 * dialer or live chat.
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
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.android.carpikoapp.BookingHistoryAdapter;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.ServiceOrder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class BookingHistoryActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private BookingHistoryAdapter adapter;
    private ArrayList<ServiceOrder> bookings;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout shimmerLayout;
    String userId;
    String prefsName = "MyPrefs";

    /**
     * Runs the network call and the parsing off the main thread. Results pass through the shared
     * bookings field, which onPostExecute reads afterwards.
     */
    class BookingLoadTask extends AsyncTask<String, Void, Void> {
        private BookingLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            String response;
            JSONObject jsonRootObject;
            JSONArray jsonArray;
            int i;
            JSONObject jsonObject;
            ServiceOrder serviceOrder;
            // The list is replaced at the start of every run, so a null response leaves it empty
            // and onPostExecute takes the empty-history branch.
            BookingHistoryActivity.this.bookings = new ArrayList();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList();
            // user_type is always sent as "1". user_id is whatever onCreate read, which is null
            // when nothing was stored under USER_ID.
            nameValuePairs.add(new BasicNameValuePair("user_id", BookingHistoryActivity.this.userId));
            nameValuePairs.add(new BasicNameValuePair("user_type", "1"));
            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();
            response = httpRequestHelper.sendRequest("https://www.vehicleservice.example/webservices/Api/app_booking_request_detail", 1, nameValuePairs);
            // When the response is null, parsing is skipped entirely and bookings stays empty.
            if (response != null) {
                try {
                    jsonRootObject = new JSONObject(response);
                    jsonArray = jsonRootObject.getJSONArray("data");
                    // Each element of data must carry booking_id, tsname, brstatus, requestedDate,
                    // serviceArray and price. A missing key throws and ends the loop, and orders
                    // added before it stay in the list.
                    for (i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        serviceOrder = new ServiceOrder();
                        serviceOrder.setBookingId(jsonObject.getString("booking_id"));
                        serviceOrder.setTimeSlot(jsonObject.getString("tsname"));
                        serviceOrder.setStatus(jsonObject.getString("brstatus"));
                        serviceOrder.setRequestedDate(jsonObject.getString("requestedDate"));
                        // parseItems is called before setPrice. If the service array fails,
                        // price is never set on that entry.
                        serviceOrder.parseItems(jsonObject.getJSONArray("serviceArray"));
                        serviceOrder.setPrice(jsonObject.getString("price"));
                        BookingHistoryActivity.this.bookings.add(serviceOrder);
                    }
                } catch (Exception e) {
                    // Runs after any parse failure. Orders parsed before the failure remain in
                    // bookings, so onPostExecute can still show a partial list.
                    BookingHistoryActivity.this.runOnUiThread(new BookingLoadNoopRunnable(this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after doInBackground returns. Any non-empty list, even a
            // partial one, is shown, and the placeholder is stopped and removed.
            if (BookingHistoryActivity.this.bookings.size() != 0) {
                BookingHistoryActivity.this.adapter = new BookingHistoryAdapter(BookingHistoryActivity.this, BookingHistoryActivity.this.bookings);
                BookingHistoryActivity.this.recyclerView.setAdapter(BookingHistoryActivity.this.adapter);
                BookingHistoryActivity.this.shimmerLayout.stopShimmer();
                BookingHistoryActivity.this.shimmerLayout.setVisibility(View.GONE);
                return;
            }
            // A destroyed screen has no window left to show the dialog on.
            if (!BookingHistoryActivity.this.isDestroyed()) {
                BookingHistoryActivity.this.showEmptyState();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history);
        this.shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        // Reads the MY_PREFS_NAME file. When the USER_ID key is missing this yields null.
        SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        this.userId = sharedPreferences.getString("USER_ID", null);
        this.recyclerView = (RecyclerView) findViewById(R.id.bookingitemshistory);
        // The adapter is attached only in onPostExecute, which runs on the main thread after
        // onCreate has finished, so the layout manager set below is already in place by then.
        new BookingLoadTask().execute(new String[0]);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handled items are not consumed here. For every item, the superclass result is what
        // gets returned.
        if (item.getItemId() == R.id.share1) {
            startActivity(new Intent(this, ReferalActivity.class));
        } else if (item.getItemId() == R.id.call) {
            // ACTION_DIAL opens the dialer with the number filled in. The user still has to place
            // the call.
            Intent callIntent = new Intent("android.intent.action.DIAL");
            callIntent.setData(Uri.parse("tel:+910000000000"));
            startActivity(callIntent);
        } else if (item.getItemId() == R.id.chatp) {
            ZohoLiveChat.Chat.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer starts on each resume and stops in onPause, so it never animates while the
        // screen is hidden.
        this.shimmerLayout.startShimmer();
    }

    @Override
    public void onPause() {
        this.shimmerLayout.stopShimmer();
        super.onPause();
    }

    /**
     * Called only from onPostExecute, when no orders were loaded and the activity is not
     * destroyed. A cancel button is shown as well, and BookingHistoryNavListener handles the
     * confirm button.
     */
    private void showEmptyState() {
        cn.pedant.SweetAlert.SweetAlertDialog alertDialog = new cn.pedant.SweetAlert.SweetAlertDialog(this);
        alertDialog.changeAlertType(3);
        alertDialog.showCancelButton(true);
        alertDialog.setTitleText("Empty");
        alertDialog.setContentText("Your booking history is empty. Please make a booking to see it here.");
        alertDialog.setConfirmButton("Browse Services", new BookingHistoryNavListener(this));
        alertDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
    }
}
