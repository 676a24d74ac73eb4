package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Expands the sheet, as the price listeners do when an option is selected.
 */
class ExpandSheetClickListener implements View.OnClickListener {

    final CarActivity activity;

    ExpandSheetClickListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }
}
