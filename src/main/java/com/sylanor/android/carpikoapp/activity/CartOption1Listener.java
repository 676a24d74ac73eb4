package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Toggles payment option 1. It is exclusive with option 2 and drives the bottom sheet.
 */
class CartOption1Listener implements android.view.View.OnClickListener {
    final CartActivity activity;
    final String option1Text;

    CartOption1Listener(CartActivity activity, String string) {
        this.activity = activity;
        this.option1Text = string;
    }

    @Override
    public void onClick(View v) {
        // Tapping an already checked option unchecks it and hides the sheet (5 is STATE_HIDDEN).
        // pendingReference keeps its value.
        if (this.activity.firstCheckBox.isChecked()) {
            this.activity.firstCheckBox.setChecked(false);
            this.activity.bottomSheetBehavior.setState(5);
            return;
        }
        this.activity.firstCheckBox.setChecked(true);
        // 3 is STATE_EXPANDED. Unchecking the other box keeps at most one option selected.
        this.activity.bottomSheetBehavior.setState(3);
        this.activity.paySuccessButton.setText(this.option1Text);
        this.activity.secondCheckBox.setChecked(false);
        this.activity.pendingReference = "1";
    }
}
