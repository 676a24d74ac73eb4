/*
 * When the PIN field reports that all digits are entered, this hides the soft keyboard through
 * VerificationActivity and returns false.
 */
package com.sylanor.android.carpikoapp.activity;

import com.poovam.pinedittextfield.PinField;

class OtpCompleteListener implements PinField.OnTextCompleteListener{
    final VerificationActivity activity;
    OtpCompleteListener(final VerificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTextComplete(final String s) {
        this.activity.hideKeyboard();
        return false;
    }
}
