/*
 * Switches the cart's code field between referral and coupon mode when the checkbox is tapped. It
 * updates the hint and the button label, and clears any typed text so a code entered in one mode
 * is not carried into the other.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

class ReferralCouponToggleListener implements View.OnClickListener {
    final CartActivity owner;

    ReferralCouponToggleListener(CartActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A CheckBox has already toggled when its click listener runs, so this reads the new
        // state. ApplyCodeClickListener reads the same state to pick its empty-input message.
        if(owner.referCheckBox.isChecked())
        {
            owner.referCheckBox.setChecked(true);
            owner.couponInput.setHint("Enter Referal Code");
            owner.couponInput.getText().clear();
            owner.couponButton.setText("Apply Referral");
        } else {
            owner.referCheckBox.setChecked(false);
            owner.couponInput.setHint("Enter Coupon Code");
            owner.couponInput.getText().clear();
            owner.couponButton.setText("Apply Coupon");
        }
    }
}
