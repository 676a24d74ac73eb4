/*
 * Click handler for CartActivity's second payment option. It sets secondCheckBox to the opposite
 * of the value it has when onClick starts, so the box always ends up flipped from that starting
 * value.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Mirror of PayOnlineOptionListener for option 2. It sets pendingReference to "2" and clears the first
 * box.
 */
class PayAfterServiceOptionListener implements android.view.View.OnClickListener {
    final CartActivity activity;
    /**
     * Text the pay button takes when option 2 is turned on.
     */
    final String option2Text;

    PayAfterServiceOptionListener(CartActivity activity, String string) {
        this.activity = activity;
        this.option2Text = string;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.secondCheckBox.isChecked()) {
            this.activity.secondCheckBox.setChecked(false);
            // The other box and pendingReference are left as they were.
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        // Turning the option on expands the sheet, relabels the pay button and clears
        // firstCheckBox, so at most one option stays selected.
        this.activity.secondCheckBox.setChecked(true);
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.activity.payButton.setText(this.option2Text);
        this.activity.firstCheckBox.setChecked(false);
        this.activity.pendingReference = "2";
    }
}
