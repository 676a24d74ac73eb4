package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one ServiceDetailsTask when built; the reference never changes.
 */
class CarTaskCWrapperRunnable implements Runnable {
    final CarActivity.ServiceDetailsTask owner;

    CarTaskCWrapperRunnable(CarActivity.ServiceDetailsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
