package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Mirror of BrandOneCheckListener for checkBox2. It reads the state the click already set and
 * selects the workshop price with priceType "2".
 */
class BrandTwoCheckListener implements View.OnClickListener {
    final CarActivity activity;

    BrandTwoCheckListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View arg0) {

        if (this.activity.checkBox2.isChecked()) {
            this.activity.checkBox2.setChecked(true);
            this.activity.checkBox1.setChecked(false);
            this.activity.bottomSheetBehavior.setState(3);
            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtWorkshop);
            this.activity.engineOil.setText(activity.priceText2);
            this.activity.serviceNameView.setText(activity.secServiceName);
            this.activity.priceValue= this.activity.priceAtWorkshop;
            this.activity.priceTextValue=this.activity.priceText2;
            this.activity.priceType = "2";
        }
         else
            {
            // Unchecking passes 5 to setState() and leaves the last price fields as they were.
            this.activity.checkBox2.setChecked(false);
            this.activity.bottomSheetBehavior.setState(5);
        }
    }
}
