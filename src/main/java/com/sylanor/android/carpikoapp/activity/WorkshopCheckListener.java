/*
 * Click handler for CarActivity's workshop option. When checkBox2 is checked, it clears checkBox1,
 * expands the sheet, and writes the workshop price, price text and service name to both the views
 * and the activity's selection fields. When checkBox2 is unchecked, it only hides the sheet.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Mirror of DoorstepCheckListener for checkBox2. It reads the state the click already set and
 * selects the workshop price with priceType "2".
 */
class WorkshopCheckListener implements View.OnClickListener {
    final CarActivity activity;

    WorkshopCheckListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {

        if (this.activity.checkBox2.isChecked()) {
            this.activity.checkBox2.setChecked(true);
            // Clearing checkBox1 keeps only one price option selected.
            this.activity.checkBox1.setChecked(false);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The price gets a rupee sign and a space, so a workshop price of 1500 shows as ₹
            // 1500.
            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtWorkshop);
            this.activity.engineOil.setText(activity.priceText2);
            this.activity.serviceNameView.setText(activity.secServiceName);
            // The selection fields get the same workshop values the sheet shows, so the chosen
            // price and its label stay in step.
            this.activity.priceValue= this.activity.priceAtWorkshop;
            this.activity.priceTextValue=this.activity.priceText2;
            this.activity.priceType = "2";
        }
         else
            {
            // Unchecking hides the sheet and leaves the last price fields as they were.
            this.activity.checkBox2.setChecked(false);
            this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
