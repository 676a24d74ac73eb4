/*
 * Checks the friend's mobile number when the referral form is submitted. A ReferralTask starts
 * only if the number is valid and differs from the user's own. The entered text is stored in
 * ReferalActivity.toMobile before any check, so it holds the last entry even when rejected.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.Toast;

import com.sylanor.android.carpikoapp.R;
import com.poovam.pinedittextfield.LinePinField;

class ReferralSubmitClickListener implements View.OnClickListener {
    final ReferalActivity owner;

    ReferralSubmitClickListener(ReferalActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LinePinField friendNumberField = (LinePinField) owner.findViewById(R.id.friendnumber);
        owner.toMobile = friendNumberField.getText().toString();
        // Registered only inside this click, so keyboard hiding on completion takes effect from
        // the first submit onward.
        friendNumberField.setOnTextCompleteListener(new FriendNumberCompleteListener(this));
        if (owner.isValidMobile(friendNumberField.getText().toString()) == false)
            Toast.makeText(owner, "Please enter correct mobile number", Toast.LENGTH_SHORT).show();
        else if (owner.toMobile.equals(owner.userMobile))
            Toast.makeText(owner, "Please enter another mobile number", Toast.LENGTH_SHORT).show();
        else
            owner.new ReferralTask().execute();
    }
}
