/*
 * Runnable with an empty run. It does nothing beyond holding the ModelLoadTask it was given.
 */
package com.sylanor.android.carpikoapp.activity;

class SignupModelLoadNoopRunnable implements java.lang.Runnable {
    final SignupActivity.ModelLoadTask task;

    SignupModelLoadNoopRunnable(SignupActivity.ModelLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
