package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the cart bottom sheet from being dragged out of the expanded state.
 */
class CartBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final CartActivity activity;

    CartBottomSheetCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Snapping back to expanded cancels any user drag, so only code can hide the sheet.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
