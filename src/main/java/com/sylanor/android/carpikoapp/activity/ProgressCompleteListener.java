/*
 * Reveals the success screen's result views when the ring progress bar calls a() on its listener.
 * The call makes the tick, both messages, the booking id and both layouts visible through the
 * handler's activity.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

class ProgressCompleteListener implements RingProgressBar.OnProgressListener {
    final SuccessProgressHandler holder;

    ProgressCompleteListener(SuccessProgressHandler handler) {
        this.holder = handler;
    }

    @Override
    public void a() {
        this.holder.activity.tickImage.setVisibility(View.VISIBLE);
        this.holder.activity.subMessage.setVisibility(View.VISIBLE);
        this.holder.activity.bookingIdText.setVisibility(View.VISIBLE);
        this.holder.activity.successMessage.setVisibility(View.VISIBLE);
        this.holder.activity.layout1.setVisibility(View.VISIBLE);
        this.holder.activity.layout2.setVisibility(View.VISIBLE);
    }
}
