/*
 * A Runnable with an empty run(): executing it does nothing, and its only state is the model load
 * task reference.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one ModelLoadTask when built; the reference never changes.
 */
class CarModelLoadNoopRunnable implements Runnable {
    final CarActivity.ModelLoadTask owner;

    CarModelLoadNoopRunnable(CarActivity.ModelLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
