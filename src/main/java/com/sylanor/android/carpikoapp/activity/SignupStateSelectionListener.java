package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.AdapterView;

class SignupStateSelectionListener implements AdapterView.OnItemSelectedListener {
    final SignupActivity owner;

    SignupStateSelectionListener(SignupActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The d() result is discarded. unusedText from c() becomes SignupTask's fourth argument.
        owner.models.get(i).d();
        owner.unusedText = owner.models.get(i).c();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
