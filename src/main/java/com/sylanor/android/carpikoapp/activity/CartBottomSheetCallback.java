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
        // 1 is STATE_DRAGGING. Snapping back to 3 (expanded) cancels any user drag, so only code
        // can hide the sheet.
        if (newState == 1) {
            this.activity.bottomSheetBehavior.setState(3);
        }
    }
}
