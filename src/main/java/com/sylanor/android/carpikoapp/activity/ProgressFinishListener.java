/*
 * Listener that ProgressHandler sets on the failure screen's ring progress bar. Its a() body
 * reaches the screen through the handler and makes the tick image, the sub-message, booking id and
 * success texts, and both layouts visible.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

class ProgressFinishListener implements RingProgressBar.OnProgressListener
{
    final ProgressHandler handler;

    ProgressFinishListener(final ProgressHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void a()
    {
        handler.activity.tickImage.setVisibility(View.VISIBLE);
        handler.activity.subMessageText.setVisibility(View.VISIBLE);
        handler.activity.bookingIdText.setVisibility(View.VISIBLE);
        handler.activity.successMessageText.setVisibility(View.VISIBLE);
        handler.activity.layout1.setVisibility(View.VISIBLE);
        handler.activity.layout2.setVisibility(View.VISIBLE);
    }
}
