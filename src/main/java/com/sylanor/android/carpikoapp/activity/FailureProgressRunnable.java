package com.sylanor.android.carpikoapp.activity;

/**
 * Runs on a background thread: sends the activity's handler one step (what == 0) every 20 ms, 100
 * steps in all, so the ring fills in about two seconds.
 */
class FailureProgressRunnable implements Runnable {
    final FailureActivity activity;

    FailureProgressRunnable(final FailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < 100; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            activity.handler.sendEmptyMessage(0);
        }
    }
}
