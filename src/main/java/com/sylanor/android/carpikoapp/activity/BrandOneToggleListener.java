package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Flips checkBox1 itself, starting from its current state, rather than reading a state the click
 * already changed.
 */
class BrandOneToggleListener implements View.OnClickListener {
    final CarActivity activity;

    BrandOneToggleListener(final CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View arg0)
    {

        if(this.activity.checkBox1.isChecked())
        {
            this.activity.checkBox1.setChecked(false);
            // Deselecting passes 5 to setState(). The last price fields stay set.
            this.activity.bottomSheetBehavior.setState(5);

        }else
            {

            this.activity.checkBox1.setChecked(true);
            this.activity.bottomSheetBehavior.setState(3);

            this.activity.priceText.setText("\u20b9 " + this.activity.priceAtDoorstep);
            this.activity.engineOil.setText(this.activity.priceText1);
            this.activity.serviceNameView.setText(this.activity.secServiceName);
            this.activity.checkBox2.setChecked(false);
            this.activity.priceValue=activity.priceAtDoorstep;
            this.activity.priceTextValue=activity.priceText1;
            // Same selection result as BrandOneCheckListener: doorstep price, checkBox2 cleared,
            // priceType "1".
            this.activity.priceType = "1";
        }

    }

}
