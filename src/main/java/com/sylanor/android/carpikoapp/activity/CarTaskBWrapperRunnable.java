package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one BrandLoadTask when built; the reference never changes.
 */
class CarTaskBWrapperRunnable implements Runnable {
    final CarActivity.BrandLoadTask owner;

    CarTaskBWrapperRunnable(CarActivity.BrandLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
