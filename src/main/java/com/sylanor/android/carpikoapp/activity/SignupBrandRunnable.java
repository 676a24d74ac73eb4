package com.sylanor.android.carpikoapp.activity;

class SignupBrandRunnable implements java.lang.Runnable {
    final SignupActivity.ModelLoadTask task;

    SignupBrandRunnable(SignupActivity.ModelLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
