/*
 * Advances the failure screen's ring progress by one for each message whose what is 0 while
 * progress is below 100, and attaches a fresh ProgressFinishListener on every step.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler
{
    final FailureActivity activity;

    ProgressHandler(final FailureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message)
    {
        // At 99, one message raises the progress to 100; after that, messages change nothing.
        if ((message.what == 0) && (activity.progress < 100))
        {
            ++activity.progress;
            activity.progressBar.setProgress(activity.progress);
            activity.progressBar.setOnProgressListener(new ProgressFinishListener(this));
            return;
        }
    }
}
