/*
 * CartLoadTask posts one to the UI thread when the cart response fails to parse; running it does
 * nothing.
 */
package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a CartLoadTask reference. run() has an empty body.
 */
class CartLoadNoopRunnable implements Runnable
{
    final CartActivity.CartLoadTask cartTarget;

    CartLoadNoopRunnable(final CartActivity.CartLoadTask cartloadTask)
    {
        cartTarget = cartloadTask;
    }

    @Override
    public void run()
    {
    }
}
