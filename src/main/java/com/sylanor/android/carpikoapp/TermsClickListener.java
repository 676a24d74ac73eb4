/*
 * Account screen click handler that builds a Loginterms intent from the fragment's context and
 * starts it through the fragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.Loginterms;

/**
 * Opens Loginterms from the account screen.
 */
class TermsClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    TermsClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // getContext() is null for a detached fragment, so this relies on the fragment being
        // attached.
        Intent i = new Intent(fragment.getContext(), Loginterms.class);
        fragment.startActivity(i);
    }
}
