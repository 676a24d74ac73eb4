/*
 * Running it changes no state and touches no view, so posting it to the UI thread has no visible
 * effect; its one field is never read in this class.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Holds the CheckMobileTask that created it. run() has an empty body.
 */
class CheckMobileNoopRunnable implements Runnable {
    final VerificationActivity.CheckMobileTask owner;

    CheckMobileNoopRunnable(VerificationActivity.CheckMobileTask checkMobileTask) {
        this.owner = checkMobileTask;
    }

    @Override
    public void run() {
    }
}
