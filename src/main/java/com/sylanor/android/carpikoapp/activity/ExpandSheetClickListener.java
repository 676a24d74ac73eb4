package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Passes 3 to setState(), the same value the brand listeners pass when an option is selected.
 */
class ExpandSheetClickListener implements View.OnClickListener {

    final CarActivity activity;

    ExpandSheetClickListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View arg0) {
        this.activity.bottomSheetBehavior.setState(3);

    }
}
