/*
 * Click handler for CarActivity's doorstep option. It sets checkBox1 to the opposite of its
 * current value. Turning it on expands the bottom sheet, fills the price, engine oil and service
 * name views from the doorstep fields, and records the selection on the activity. Turning it off
 * only hides the sheet.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Flips checkBox1 itself, starting from its current state, rather than reading a state the click
 * already changed.
 */
class DoorstepToggleListener implements View.OnClickListener {
    final CarActivity activity;

    DoorstepToggleListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {

        if(this.activity.checkBox1.isChecked())
        {
            this.activity.checkBox1.setChecked(false);
            // Deselecting hides the sheet. The last price fields stay set.
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        }else
            {

            this.activity.checkBox1.setChecked(true);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // The price view gets a rupee sign and a space, so a doorstep price of 799 shows as ₹
            // 799.
            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtDoorstep);
            this.activity.engineOil.setText(this.activity.priceText1);
            this.activity.serviceNameView.setText(this.activity.secServiceName);
            // Clearing checkBox2 keeps only one price option selected.
            this.activity.checkBox2.setChecked(false);
            // These selection fields are copied from the doorstep values. They stay as they are
            // when the box is later turned off.
            this.activity.priceValue=activity.priceAtDoorstep;
            this.activity.priceTextValue=activity.priceText1;
            // Same selection result as DoorstepCheckListener: doorstep price, checkBox2 cleared,
            // priceType "1".
            this.activity.priceType = "1";
        }

    }

}
