/*
 * A Runnable whose run() does nothing, so running it has no effect beyond keeping its task.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one AddToCartTask when built; the reference never changes.
 */
class AddToCartNoopRunnable implements Runnable {
    final CarActivity.AddToCartTask owner;

    AddToCartNoopRunnable(CarActivity.AddToCartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
