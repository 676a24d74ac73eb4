/*
 * Drives the resend label of VerificationActivity during a countdown. On each tick it rounds the
 * remaining time to whole seconds and rewrites the label only when that number changes. When the
 * countdown finishes, it makes the label clickable and restores its plain text and grey colour.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.sylanor.android.carpikoapp.R;

class ResendTimer extends CountDownTimer {
    int lastSecond;
    final VerificationActivity activity;

    ResendTimer(final VerificationActivity activity, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.lastSecond = 0;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.resendView.setClickable(true);
        this.activity.resendView.setText("Resend via SMS");
        this.activity.resendView.setTextColor(ContextCompat.getColor(this.activity, R.color.sendotp_grey));
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // For example, 29600 ms left gives 29.6, which rounds to 30, so ticks at 29600 and 29700
        // both show 30 and only the first one updates the text.
        final float secondsLeft = millisUntilFinished / 1000.0f;
        if (Math.round(secondsLeft) != this.lastSecond) {
            this.lastSecond = Math.round(secondsLeft);
            this.activity.resendView.setText("Resend via SMS ( " + this.lastSecond + " )");
        }
    }
}
