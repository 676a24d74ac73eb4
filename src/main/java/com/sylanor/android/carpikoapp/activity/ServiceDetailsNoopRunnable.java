/*
 * Runnable with an empty run, so running or posting it does nothing. It only keeps the
 * ServiceDetailsTask passed in.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one ServiceDetailsTask when built; the reference never changes.
 */
class ServiceDetailsNoopRunnable implements Runnable {
    final CarActivity.ServiceDetailsTask owner;

    ServiceDetailsNoopRunnable(CarActivity.ServiceDetailsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
