package com.sylanor.android.carpikoapp.activity;

class CarTaskEWrapperRunnable implements Runnable {
    final CarActivity.UpdateCarTask owner;

    CarTaskEWrapperRunnable(CarActivity.UpdateCarTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
