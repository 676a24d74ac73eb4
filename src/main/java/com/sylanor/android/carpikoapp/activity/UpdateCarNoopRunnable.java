/*
 * Runnable whose run does nothing. It only holds the UpdateCarTask given to its constructor.
 */
package com.sylanor.android.carpikoapp.activity;

class UpdateCarNoopRunnable implements Runnable {
    final CarActivity.UpdateCarTask owner;

    UpdateCarNoopRunnable(CarActivity.UpdateCarTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
