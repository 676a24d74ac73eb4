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
        // The model name is discarded. unusedText, the model id, becomes SignupTask's fourth argument.
        owner.models.get(i).getModelName();
        owner.unusedText = owner.models.get(i).getModelId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
