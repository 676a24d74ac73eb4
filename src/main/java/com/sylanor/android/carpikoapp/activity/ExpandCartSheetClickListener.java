/*
 * Expands CartActivity's payment bottom sheet. It leaves both checkboxes, the pay button label and
 * pendingReference untouched.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class ExpandCartSheetClickListener implements View.OnClickListener {
    final CartActivity owner;

    ExpandCartSheetClickListener(CartActivity owner) {
        this.owner = owner;
    }

    /**
     * Same call and state constant used when a payment checkbox gets ticked.
     */
    @Override
    public void onClick(View view) {
        owner.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
