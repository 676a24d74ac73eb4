/*
 * Click handler for CartActivity's first payment option. It branches on firstCheckBox's state as
 * onClick sees it. If checked, it clears the second box, expands the sheet, relabels the pay
 * button and records the choice. If not, it only hides the sheet.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class PayOnlineCheckListener implements View.OnClickListener {
    final CartActivity cart;
    /**
     * Text the pay button shows while this option is selected.
     */
    final String label;

    PayOnlineCheckListener(CartActivity cart, String label) {
        this.cart = cart;
        this.label = label;
    }

    /**
     * Keeps the two payment checkboxes exclusive. pendingReference "1" marks this choice.
     */
    @Override
    public void onClick(View view) {
        if (cart.firstCheckBox.isChecked()) {
            cart.firstCheckBox.setChecked(true);
            cart.secondCheckBox.setChecked(false);
            cart.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            cart.payButton.setText(label);
            cart.pendingReference = "1";
        } else {
            // Unchecking leaves pendingReference and the pay button text from the last selection.
            cart.firstCheckBox.setChecked(false);
            cart.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
