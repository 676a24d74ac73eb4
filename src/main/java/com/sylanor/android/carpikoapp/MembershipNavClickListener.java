/*
 * Account screen click handler whose click does the same as MembershipLinkClickListener's, opening
 * Membership through the fragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.Membership;

/**
 * Opens the Membership screen from the buy-membership card.
 */
class MembershipNavClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    MembershipNavClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the fragment's context, so the fragment must be attached when
        // the click arrives.
        Intent i = new Intent(fragment.getContext(), Membership.class);
        fragment.startActivity(i);
    }
}
