/*
 * Keeps the CarActivity bottom sheet open: whenever its state changes to dragging, it sets the
 * sheet back to expanded. Slide offsets are ignored.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback  {

    final CarActivity activity;

    SheetStateCallback(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(final View bottomSheet, final float slideOffset)
    {

    }

    @Override
    public void onStateChanged(final View bottomSheet, final int state)
    {
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
