/*
 * Handles taps on CarActivity's doorstep checkbox. When the box ends up checked, it clears the
 * other option, opens the bottom sheet and copies the doorstep price and text into both the sheet
 * and the owner's selected-price fields.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A CheckBox toggles before its click listener runs, so isChecked already holds the new state.
 */
class DoorstepCheckListener implements View.OnClickListener {

    final CarActivity activity;

    DoorstepCheckListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {

        if (this.activity.checkBox1.isChecked()) {
            // Setting checkBox1 again keeps it checked, and clearing checkBox2 keeps the two
            // options exclusive.
            this.activity.checkBox1.setChecked(true);
            this.activity.checkBox2.setChecked(false);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            this.activity.serviceNameView.setText(this.activity.secServiceName);
            // Shows the amount after the rupee sign, so 499 becomes "₹ 499".
            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtDoorstep);
            this.activity.engineOil.setText(this.activity.priceText1);
            // The owner's selected price and text are copied from the doorstep values, so they
            // match what the sheet shows.
            this.activity.priceValue=activity.priceAtDoorstep;
            this.activity.priceTextValue=activity.priceText1;
            // priceType "1" marks the doorstep price. The workshop listeners set "2".
            this.activity.priceType = "1";
        }

         else
        {
            // Unchecking hides the sheet and leaves the last price fields as they were.
            this.activity.checkBox1.setChecked(false);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
