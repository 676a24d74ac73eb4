/*
 * Click handler for CartActivity's second payment option. It branches on secondCheckBox's state as
 * onClick sees it. If the box is checked, it clears firstCheckBox, expands the sheet, relabels the
 * pay button and sets pendingReference. If not, it hides the sheet and leaves pendingReference as
 * it was.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class PayAfterServiceCheckListener implements View.OnClickListener {
    final CartActivity cart;
    /**
     * Text the pay button shows while this option is selected.
     */
    final String label;

    PayAfterServiceCheckListener(CartActivity cart, String label) {
        this.cart = cart;
        this.label = label;
    }

    /**
     * Mirror of PayOnlineCheckListener; pendingReference "2" marks this choice.
     */
    @Override
    public void onClick(View view) {
        if (cart.secondCheckBox.isChecked()) {
            cart.secondCheckBox.setChecked(true);
            cart.firstCheckBox.setChecked(false);
            cart.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            cart.payButton.setText(label);
            cart.pendingReference = "2";
        } else {
            cart.secondCheckBox.setChecked(false);
            cart.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
