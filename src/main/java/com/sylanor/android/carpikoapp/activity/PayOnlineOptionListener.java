/*
 * Click handler for CartActivity's first payment option. It sets firstCheckBox to the opposite of
 * the value it has when onClick starts, without relying on a CheckBox's own toggle. It writes the
 * box, the bottom sheet, the pay button label and pendingReference on the shared CartActivity.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Toggles payment option 1. It is exclusive with option 2 and drives the bottom sheet.
 */
class PayOnlineOptionListener implements android.view.View.OnClickListener {
    final CartActivity activity;
    /**
     * Label shown on payButton whenever option 1 is turned on.
     */
    final String option1Text;

    PayOnlineOptionListener(CartActivity activity, String string) {
        this.activity = activity;
        this.option1Text = string;
    }

    @Override
    public void onClick(View v) {
        // Tapping an already checked option unchecks it and hides the sheet.
        // pendingReference keeps its value.
        if (this.activity.firstCheckBox.isChecked()) {
            this.activity.firstCheckBox.setChecked(false);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        this.activity.firstCheckBox.setChecked(true);
        // Unchecking the other box keeps at most one option selected.
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.activity.payButton.setText(this.option1Text);
        this.activity.secondCheckBox.setChecked(false);
        // Option 2's listeners set "2", so pendingReference always names the last option turned
        // on, even after both boxes are unchecked.
        this.activity.pendingReference = "1";
    }
}
