/*
 * Runnable whose run body is empty, so running or posting it changes nothing. It only carries a
 * BrandLoadTask reference.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Bound to one BrandLoadTask when built; the reference never changes.
 */
class SignupBrandLoadNoopRunnable implements Runnable {
    final SignupActivity.BrandLoadTask owner;

    SignupBrandLoadNoopRunnable(SignupActivity.BrandLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() { }
}
