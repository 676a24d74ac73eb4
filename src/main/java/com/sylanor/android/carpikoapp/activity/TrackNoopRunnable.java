/*
 * A Runnable tied to the tracking screen whose run method does nothing.
 */
package com.sylanor.android.carpikoapp.activity;

class TrackNoopRunnable implements java.lang.Runnable {
    final TrackActivity activity;

    TrackNoopRunnable(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
