/*
 * When the login PIN field reports its text complete, hides the soft keyboard through
 * LoginActivity.hideKeyboard and returns false to the field.
 */
package com.sylanor.android.carpikoapp.activity;

class PinCompleteListener implements com.poovam.pinedittextfield.PinField.OnTextCompleteListener
{
    final LoginActivity activity;

    PinCompleteListener(final LoginActivity loginActivity)
    {
        this.activity = loginActivity;
    }

    @Override
    public boolean onTextComplete(final String s)
    {
        this.activity.hideKeyboard();
        return false;
    }
}
