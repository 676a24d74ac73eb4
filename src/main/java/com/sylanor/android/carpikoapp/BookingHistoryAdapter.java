/*
 * Binds a list of ServiceOrder bookings to RecyclerView rows. Each row shows the booking's time
 * slot, date, id, total price and a colored status label, takes the car model and brand from the
 * first item, and nests a ServiceListAdapter list of all the booking's items. The track button
 * gets a TrackBookingClickListener that reads this adapter's context field to start tracking.
 */
package com.sylanor.android.carpikoapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.android.carpikoapp.adapter.ServiceListAdapter;

import java.util.List;

public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.BookingViewHolder> {
    private List<ServiceOrder> bookings;
    /**
     * Package-private because TrackBookingClickListener starts its activity through it; the
     * holders also build their nested layout managers from it.
     */
    Context context;

    public BookingHistoryAdapter(Activity ctx, List<ServiceOrder> bookings) {
        this.bookings = bookings;
        this.context = ctx;
    }

    @Override
    public BookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookinghistoryitems, parent, false);
        return new BookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingViewHolder holder, int position) {
        ServiceOrder booking = bookings.get(position);
        holder.bookingTime.setText((booking.getTimeSlot()));
        holder.bookingDate.setText((booking.getRequestedDate()));
        holder.bookingId.setText((booking.getBookingId()));
        // Model and brand come from the first item only, so each booking needs at least one item;
        // an empty list makes get(0) throw.
        holder.carModel.setText((booking.getItems().get(0).getModelName()));
        holder.carBrand.setText((booking.getItems().get(0).getBrandName()));
        holder.totalPrice.setText("Total Price: " + "\u20B9 " +booking.getPrice());

        // Status codes "0" to "3" map to Pending, Approved, Canceled and Completed with their
        // colors; any other code sets nothing, so a recycled holder keeps the previous row's label
        // and color.
        if(booking.getStatus().equals("0")){
            holder.bookingStatus.setText("Pending");
            holder.bookingStatus.setTextColor(Color.parseColor("#FF6600"));
        }
        else if(booking.getStatus().equals("1")){
            holder.bookingStatus.setText("Approved");
            holder.bookingStatus.setTextColor(Color.parseColor("#008000"));
        }
        else if(booking.getStatus().equals("2")){
            holder.bookingStatus.setText("Canceled");
            holder.bookingStatus.setTextColor(Color.parseColor("#A40000"));
        }
        else if(booking.getStatus().equals("3")){
            holder.bookingStatus.setText("Completed");
            holder.bookingStatus.setTextColor(Color.parseColor("#008000"));
        }

        // A fresh adapter on every bind makes the nested list match this row's booking even when
        // the holder is reused.
        ServiceListAdapter serviceListAdapter = new ServiceListAdapter(context, bookings.get(position).getItems());
        holder.serviceList.setAdapter(serviceListAdapter);
        // The listener captures this row's booking, so tracking opens for the booking shown.
        holder.trackButton.setOnClickListener(new TrackBookingClickListener(this, booking));


    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    public class BookingViewHolder extends RecyclerView.ViewHolder {
        public TextView bookingTime, bookingDate, bookingId, carModel, carBrand, bookingStatus, totalPrice;
        public Button trackButton;
        RecyclerView serviceList;

        public BookingViewHolder(View itemView) {
            super(itemView);

            serviceList = itemView.findViewById(R.id.recServiceList);

            // Set once per holder rather than per bind; disabling nested scrolling lets the item
            // list scroll with the outer list instead of on its own.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            serviceList.setLayoutManager(layoutManager2);
            serviceList.setItemAnimator(new DefaultItemAnimator());
            serviceList.setNestedScrollingEnabled(false);

            bookingTime = (TextView) itemView.findViewById(R.id.btime);
            bookingDate = (TextView) itemView.findViewById(R.id.bdate);
            bookingId = (TextView) itemView.findViewById(R.id.bbookingid);
            carModel = (TextView) itemView.findViewById(R.id.bcarmodel);
            carBrand = (TextView) itemView.findViewById(R.id.bcarbrand);
            bookingStatus = (TextView) itemView.findViewById(R.id.bbbookingstatus);
            trackButton = (Button) itemView.findViewById(R.id.btrackbutton);
            totalPrice = (TextView) itemView.findViewById(R.id.txtTotalPrice);
        }
    }
}
