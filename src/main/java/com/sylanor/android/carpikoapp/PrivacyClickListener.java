/*
 * Account screen click handler that builds an intent for PrivacyActivity from the fragment's
 * context and starts it through the fragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.PrivacyActivity;

/**
 * Opens PrivacyActivity from the account screen.
 */
class PrivacyClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    PrivacyClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Both calls need the fragment attached, because getContext() is null otherwise.
        Intent i = new Intent(fragment.getContext(), PrivacyActivity.class);
        fragment.startActivity(i);
    }
}
