/*
 * Forwards every click on the view it is attached to to resendOtp on the activity given at
 * construction.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

class VerificationClickListener implements View.OnClickListener{
    final VerificationActivity verificationActivity ;

    VerificationClickListener(VerificationActivity verificationActivity ){
        this.verificationActivity  =  verificationActivity ;
    }

    @Override
    public void onClick(View v) {
        verificationActivity.resendOtp();
    }
}
