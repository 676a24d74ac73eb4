/*
 * Click handler on the account screen that opens FaqActivity, building the intent from the
 * fragment's context and starting it through the fragment itself.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.FaqActivity;

class FaqClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    FaqClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), FaqActivity.class);
        fragment.startActivity(i);
    }
}
