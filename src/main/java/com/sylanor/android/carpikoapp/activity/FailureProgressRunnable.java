/*
 * Progress ticker: it sends empty messages from whatever thread runs it to the given Handler, and
 * the Handler's owner decides what each tick does.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Handler;

/**
 * Runs on a background thread: sends the handler one step (what == 0) every 20 ms, 100 steps in
 * all, so the ring fills in about two seconds. The failure and success screens both use it.
 */
class FailureProgressRunnable implements Runnable {
    final Handler handler;

    /**
     * Reads FailureActivity's handler field, so that field must already be set when this
     * constructor runs.
     */
    FailureProgressRunnable(final FailureActivity activity) {
        this(activity.handler);
    }

    FailureProgressRunnable(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        for (int i = 0; i < 100; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the loop early, so fewer than 100 ticks arrive and the ring
                // stops short of full.
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }
}
