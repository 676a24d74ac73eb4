package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Flips checkBox2 from its current state. Selecting sets the workshop price, clears checkBox1 and
 * sets priceType "2".
 */
class BrandTwoToggleListener implements View.OnClickListener {

    final CarActivity activity;

    BrandTwoToggleListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View arg0) {
        if (this.activity.checkBox2.isChecked())
        {
            this.activity.checkBox2.setChecked(false);
            // Deselecting passes 5 to setState(). The last price fields stay set.
            this.activity.bottomSheetBehavior.setState(5);

        } else
            {
            this.activity.checkBox2.setChecked(true);
            this.activity.bottomSheetBehavior.setState(3);

            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtWorkshop);
            this.activity.engineOil.setText(this.activity.priceText2);
            this.activity.serviceNameView.setText(this.activity.secServiceName);
            this.activity.checkBox1.setChecked(false);
            this.activity.priceValue=activity.priceAtWorkshop;
            this.activity.priceTextValue=activity.priceText2;
            this.activity.priceType = "2";
        }
    }
}
