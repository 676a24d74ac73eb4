package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one BrandLoadTask when built; the reference never changes.
 */
class SignupTaskWrapperRunnable implements Runnable {
    final SignupActivity.BrandLoadTask owner;

    SignupTaskWrapperRunnable(SignupActivity.BrandLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() { }
}
