/*
 * Account screen click handler that builds a Membership intent from the fragment's own context and
 * starts it through the fragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.Membership;

/**
 * Opens the Membership screen from the member link on the account screen.
 */
class MembershipLinkClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    MembershipLinkClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Both calls need the fragment attached: a detached fragment has a null context and cannot
        // start activities.
        Intent i = new Intent(fragment.getContext(), Membership.class);
        fragment.startActivity(i);
    }
}
