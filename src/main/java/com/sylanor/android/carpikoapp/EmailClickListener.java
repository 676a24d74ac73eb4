/*
 * Account screen click handler that starts an ACTION_SENDTO intent with a mailto URI through its
 * AccountFragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a mail app addressed to support.
 */
class EmailClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    EmailClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // SENDTO with a mailto URI limits matches to email apps; with none installed,
        // startActivity throws ActivityNotFoundException.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:support@autocare.example"));
        fragment.startActivity(i);
    }
}
