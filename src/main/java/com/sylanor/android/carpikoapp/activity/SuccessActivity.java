/*
 * Booking success screen. onCreate binds the views, shows the booking id, wires the bookings,
 * refer and chat buttons, and only then starts a thread running FailureProgressRunnable. That
 * thread sends 100 empty messages to SuccessProgressHandler, which is built with this activity.
 * Because the views are bound first, every tick finds them set. onDestroy drops any ticks still
 * queued.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

/**
 * Booking success screen for the BOOKING_ID extra. A background thread drives the ring through
 * the handler; when it is full, ProgressCompleteListener shows the result views.
 */
public class SuccessActivity extends AppCompatActivity {
    /**
     * Field initialisers run before onCreate, so the handler exists before the ticking thread
     * starts.
     */
    Handler handler = new SuccessProgressHandler(this);
    ImageView tickImage;
    TextView subMessage;
    TextView bookingIdText;
    TextView successMessage;
    LinearLayout layout1;
    LinearLayout layout2;
    int counter = 0;
    RingProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        progressBar = (RingProgressBar) findViewById(R.id.progress_bar_2);
        tickImage = (ImageView) findViewById(R.id.tick);
        subMessage = (TextView) findViewById(R.id.submessage);
        bookingIdText = (TextView) findViewById(R.id.bookingid);
        successMessage = (TextView) findViewById(R.id.successmessage);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        // A missing BOOKING_ID extra shows as "Booking ID: null".
        bookingIdText.setText("Booking ID: " + getIntent().getStringExtra("BOOKING_ID"));
        findViewById(R.id.bookings).setOnClickListener(new SuccessBookingsClickListener(this));
        findViewById(R.id.refer).setOnClickListener(new SuccessReferralClickListener(this));
        findViewById(R.id.chat).setOnClickListener(new SuccessChatClickListener(this));
        // Reuses the Handler constructor of FailureProgressRunnable, so this screen and the
        // failure screen share the same ticker.
        new Thread(new FailureProgressRunnable(handler)).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any ticks still waiting in the queue when the activity goes away.
        this.handler.removeCallbacksAndMessages(null);
    }
}
