/*
 * Handles the cart's apply button. If a code is already applied, it refuses. Otherwise it stores
 * the trimmed input in the activity's referralCode and starts an ApplyCouponTask with that text as
 * the only argument. The referral checkbox only changes which empty-input message is shown; both
 * branches send the same text to the same task.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ApplyCodeClickListener implements View.OnClickListener {
    final CartActivity owner;

    ApplyCodeClickListener(CartActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // One code at a time: the applied code is removed before another is applied.
        if (owner.couponDeleteView.getVisibility() == View.VISIBLE) {
            owner.showToast("Remove the applied code first");
            return;
        }
        if (owner.referCheckBox.isChecked()) {
            owner.referralCode = owner.getTrimmedText(owner.couponInput);
            // An empty entry shows a message and returns, so neither the task nor the keyboard
            // step runs.
            if (owner.referralCode.equals("")) {
                owner.showToast("Enter Referral Code");
                return;
            } else {
                owner.new ApplyCouponTask().execute(new String[]{owner.referralCode});
            }
        } else {
            owner.referralCode = owner.getTrimmedText(owner.couponInput);
            if (owner.referralCode.equals("")) {
                owner.showToast("Enter Coupon Code");
                return;
            } else {
                owner.new ApplyCouponTask().execute(new String[]{owner.referralCode});
            }
        }

        // Reached only after a task was started, so the keyboard stays open while the user fixes
        // an empty or blocked entry.
        InputMethodManager inputManager = (InputMethodManager)
                owner.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(owner.
                        getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
