package com.sylanor.android.carpikoapp.activity;

class SignupCityRunnable implements java.lang.Runnable {
    final SignupActivity.SignupTask task;

    SignupCityRunnable(SignupActivity.SignupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
