/*
 * Hides the keyboard once the friend's number field reports complete input, reaching
 * ReferalActivity through the submit listener that registered it.
 */
package com.sylanor.android.carpikoapp.activity;

import com.poovam.pinedittextfield.PinField;

class FriendNumberCompleteListener implements PinField.OnTextCompleteListener {
    final ReferralSubmitClickListener owner;

    FriendNumberCompleteListener(ReferralSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTextComplete(String text) {
        owner.owner.hideKeyboard();
        return false;
    }
}
