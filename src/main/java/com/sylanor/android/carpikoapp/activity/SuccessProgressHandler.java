/*
 * Advances the success screen's progress bar by one step for each message whose what is 0.
 * Messages are ignored once the shared counter reaches 100, and a fresh ProgressCompleteListener
 * is set on every step.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Handler;
import android.os.Message;

class SuccessProgressHandler extends Handler {
    final SuccessActivity activity;

    SuccessProgressHandler(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && this.activity.counter < 100) {
            this.activity.counter = this.activity.counter + 1;
            this.activity.progressBar.setProgress(this.activity.counter);
            this.activity.progressBar.setOnProgressListener(new ProgressCompleteListener(this));
        }
    }
}
