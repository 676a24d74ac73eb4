/*
 * Runnable with an empty run. It only keeps the SignupTask it was built with.
 */
package com.sylanor.android.carpikoapp.activity;

class SignupNoopRunnable implements java.lang.Runnable {
    final SignupActivity.SignupTask task;

    SignupNoopRunnable(SignupActivity.SignupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
