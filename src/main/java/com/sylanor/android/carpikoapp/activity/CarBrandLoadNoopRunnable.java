/*
 * A Runnable with an empty run(): executing it does nothing, and its only state is the brand load
 * task reference.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one BrandLoadTask when built; the reference never changes.
 */
class CarBrandLoadNoopRunnable implements Runnable {
    final CarActivity.BrandLoadTask owner;

    CarBrandLoadNoopRunnable(CarActivity.BrandLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
