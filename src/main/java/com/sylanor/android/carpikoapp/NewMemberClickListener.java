/*
 * Click handler on the account screen that opens the Newmem activity, building the intent from the
 * fragment's context and starting it through the fragment itself.
 */
package com.sylanor.android.carpikoapp;

import android.content.Intent;
import android.view.View;

import com.sylanor.android.carpikoapp.activity.Newmem;

class NewMemberClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    NewMemberClickListener(AccountFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), Newmem.class);
        fragment.startActivity(i);
    }
}
