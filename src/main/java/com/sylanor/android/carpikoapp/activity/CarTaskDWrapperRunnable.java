package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one ModelLoadTask when built; the reference never changes.
 */
class CarTaskDWrapperRunnable implements Runnable {
    final CarActivity.ModelLoadTask owner;

    CarTaskDWrapperRunnable(CarActivity.ModelLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
