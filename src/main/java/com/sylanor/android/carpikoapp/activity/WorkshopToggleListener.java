/*
 * Handles taps on CarActivity's workshop option and does the toggling itself from checkBox2's
 * state before the tap. On selection it expands the bottom sheet and writes the workshop price,
 * its text and the secondary service name into the activity's display views and into its shared
 * selection fields.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Flips checkBox2 from its current state. Selecting sets the workshop price, clears checkBox1 and
 * sets priceType "2".
 */
class WorkshopToggleListener implements View.OnClickListener {

    final CarActivity activity;

    WorkshopToggleListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The branch reads the state before this click, so the listener must set the new state
        // itself in both branches.
        if (this.activity.checkBox2.isChecked())
        {
            this.activity.checkBox2.setChecked(false);
            // Deselecting hides the sheet. The last price fields stay set.
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        } else
            {
            this.activity.checkBox2.setChecked(true);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // The rupee sign is prefixed to the raw value. For example, a priceAtWorkshop of 2499
            // shows as "₹ 2499".
            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtWorkshop);
            this.activity.engineOil.setText(this.activity.priceText2);
            this.activity.serviceNameView.setText(this.activity.secServiceName);
            // Unchecking checkBox1 means a selection made here never leaves both options checked
            // at once.
            this.activity.checkBox1.setChecked(false);
            // priceValue, priceTextValue and priceType keep the workshop values until something
            // else overwrites them.
            this.activity.priceValue=activity.priceAtWorkshop;
            this.activity.priceTextValue=activity.priceText2;
            this.activity.priceType = "2";
        }
    }
}
