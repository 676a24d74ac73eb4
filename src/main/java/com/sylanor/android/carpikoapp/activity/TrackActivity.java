/*
 * Tracking screen for one booking. onCreate reads BOOKINGID, TRACKINGPOINT and TRACKINGDATA from
 * the intent, adds one coloured TextView per tracking step, and asks for the map. Once onMapReady
 * stores the map, FetchBookingsTask posts the user's id to the booking-detail endpoint. It then
 * finds the booking with the same id, takes the home coordinates from its first service item, and
 * takes the vendor's from that item's last track point. onPostExecute requests a route from vendor
 * to home and hands the four coordinates to TrackRouteCallback.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.ServiceOrder;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracks one booking: its tracking steps from the extras, and a map with the home, the vendor's
 * last position and the route between them.
 */
public class TrackActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set in onMapReady and null until then, so zoomToRoute must only run after the map is ready.
     */
    GoogleMap googleMap;
    String bookingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);

        bookingId = getIntent().getStringExtra("BOOKINGID");
        // A missing or non-numeric TRACKINGPOINT makes parseInt throw NumberFormatException, and
        // onCreate fails.
        int trackingPoint = Integer.parseInt(getIntent().getStringExtra("TRACKINGPOINT"));
        ((TextView) findViewById(R.id.trackbookingid)).setText("Booking ID: " + bookingId);

        // Steps before the tracking point are done.
        LinearLayout steps = findViewById(R.id.trackingsteps);
        try {
            // A missing or malformed TRACKINGDATA throws here. The catch below swallows it, so no
            // steps are shown but the chat button and map are still set up.
            JSONArray trackingData = new JSONArray(getIntent().getStringExtra("TRACKINGDATA"));
            for (int i = 0; i < trackingData.length(); i++) {
                TextView step = new TextView(this);
                step.setText(trackingData.getJSONObject(i).getString("title"));
                // For example, trackingPoint 2 with four steps colours steps 0 and 1 sea_green and
                // steps 2 and 3 grey.
                step.setTextColor(ContextCompat.getColor(this, i < trackingPoint ? R.color.sea_green : R.color.sendotp_grey));
                steps.addView(step);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button chat = findViewById(R.id.trackchat);
        chat.setOnClickListener(new TrackChatClickListener(this));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map fragment must exist in activity_track under R.id.map. Otherwise the lookup
        // returns null and this call throws.
        mapFragment.getMapAsync(this);
    }

    /**
     * The booking is fetched once the map is ready, so the route callback always has a map.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        new FetchBookingsTask().execute();
    }

    /**
     * Fits the camera to every point in route.b().get(0).a(), with 100 pixels of padding. An empty
     * point list makes bounds.build() throw IllegalStateException. newLatLngBounds also needs the
     * map view to have been laid out.
     */
    void zoomToRoute(d.a.a.b.m route) {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : route.b().get(0).a()) {
            bounds.include(point);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    /**
     * Finds the booking among the user's bookings and asks for the route from the vendor's last
     * tracking point to the booking's coordinates.
     */
    class FetchBookingsTask extends AsyncTask<String, Void, Void> {
        /**
         * The route callback receives this task, and it can reach the activity through this field.
         */
        final TrackActivity activity = TrackActivity.this;
        /**
         * Boxed, so null means no matching booking was parsed. onPostExecute checks
         * vendorLongitude for that.
         */
        Double homeLatitude, homeLongitude, vendorLatitude, vendorLongitude;

        @Override
        protected Void doInBackground(String... params) {
            // USER_ID comes from the MY_PREFS_NAME preferences. If it is absent, user_id is sent
            // as null.
            SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("user_id", prefs.getString("USER_ID", null)));
            nameValuePairs.add(new BasicNameValuePair("user_type", "1"));
            String response = new HttpRequestHelper().sendRequest("https://www.vehicleservice.example/webservices/Api/app_booking_request_detail", 1, nameValuePairs);
            // A null response skips parsing and leaves every coordinate null, so no route is
            // requested.
            if (response != null) {
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject booking = data.getJSONObject(i);
                        // If several bookings share the id, the last one wins. A null bookingId
                        // matches none.
                        if (booking.getString("booking_id").equals(bookingId)) {
                            ServiceOrder order = new ServiceOrder();
                            order.parseItems(booking.getJSONArray("serviceArray"));
                            // Only the first service item and the last track point are used. An
                            // empty list throws, and the catch handles it.
                            ServiceOrder.ServiceItem item = order.getItems().get(0);
                            ArrayList<ServiceOrder.VendorTrackPoint> points = item.getVendorTrackPoints();
                            ServiceOrder.VendorTrackPoint last = points.get(points.size() - 1);
                            homeLatitude = Double.valueOf(item.getLatitude());
                            homeLongitude = Double.valueOf(item.getLongitude());
                            vendorLatitude = Double.valueOf(last.getLatitude());
                            // Vendor longitude is assigned last, so a failure part way through
                            // leaves it null and onPostExecute skips the route.
                            vendorLongitude = Double.valueOf(last.getLongitude());
                        }
                    }
                } catch (Exception e) {
                    // Posts TrackNoopRunnable to the UI thread before logging the exception.
                    runOnUiThread(new TrackNoopRunnable(TrackActivity.this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread. vendorLongitude is set last, so a non-null value means all
            // four coordinates are set.
            if (vendorLongitude != null) {
                // The vendor position goes in first and the home second, and the callback gets all
                // four raw coordinates.
                d.a.a.b_2.request(new LatLng(vendorLatitude, vendorLongitude), new LatLng(homeLatitude, homeLongitude),
                        new TrackRouteCallback(this, homeLatitude, homeLongitude, vendorLatitude, vendorLongitude));
            }
        }
    }
}
