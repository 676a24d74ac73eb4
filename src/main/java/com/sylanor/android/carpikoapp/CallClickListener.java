/*
 * Account screen click handler that passes a tel: URI to the system dialer through its
 * AccountFragment.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the support number filled in. ACTION_DIAL never places the call itself.
 */
class CallClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    CallClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL needs no CALL_PHONE permission, so no runtime permission check is required
        // here.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:+910000000000"));
        fragment.startActivity(i);
    }
}
