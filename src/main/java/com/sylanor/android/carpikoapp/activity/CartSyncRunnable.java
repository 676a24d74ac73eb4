package com.sylanor.android.carpikoapp.activity;

/**
 * Keeps a CartLoadTask reference. run() has an empty body.
 */
class CartSyncRunnable implements Runnable
{
    final CartActivity.CartLoadTask cartTarget;

    CartSyncRunnable(final CartActivity.CartLoadTask cartloadTask)
    {
        cartTarget = cartloadTask;
    }

    @Override
    public void run()
    {
    }
}
