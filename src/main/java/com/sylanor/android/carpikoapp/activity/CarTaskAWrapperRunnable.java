package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one AddToCartTask when built; the reference never changes.
 */
class CarTaskAWrapperRunnable implements Runnable {
    final CarActivity.AddToCartTask owner;

    CarTaskAWrapperRunnable(CarActivity.AddToCartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
