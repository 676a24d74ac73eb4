package com.sylanor.android.carpikoapp;

/**
 * Posted to the UI thread from ProfileLoadTask's catch block. The task reference is stored but
 * never read.
 */
class EmptyUiRunnable implements Runnable {
    final AccountFragment.ProfileLoadTask task;

    EmptyUiRunnable(AccountFragment.ProfileLoadTask t) {
        this.task = t;
    }

    @Override
    public void run() {
        // Nothing is shown on the UI thread when the profile response fails to parse.
    }
}
