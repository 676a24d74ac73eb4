/*
 * Opens TrackActivity for one booking from the history list. The intent uses the adapter's context
 * and carries the booking id and the first item's tracking data, both as strings, plus that item's
 * tracking point, under BOOKINGID, TRACKINGDATA and TRACKINGPOINT.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.TrackActivity;

class TrackBookingClickListener implements View.OnClickListener {
    final BookingHistoryAdapter adapter;
    final ServiceOrder booking;

    TrackBookingClickListener(BookingHistoryAdapter a, ServiceOrder b) {
        this.adapter = a;
        this.booking = b;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TrackActivity.class);

        // Passing booking id, tracking data and tracking point to TrackActivity
        intent.putExtra("BOOKINGID", booking.getBookingId().toString());
        // Only the first item is read, so the booking needs at least one item.
        intent.putExtra("TRACKINGDATA", booking.getItems().get(0).getTrackingData().toString());
        intent.putExtra("TRACKINGPOINT", booking.getItems().get(0).getTrackingPoint());
        adapter.context.startActivity(intent);
    }
}
