/*
 * Model spinner listener for SignupActivity. It records the picked model's id on the activity and
 * starts no loading.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.AdapterView;

class SignupModelSelectionListener implements AdapterView.OnItemSelectedListener {
    final SignupActivity owner;

    SignupModelSelectionListener(SignupActivity owner) {
        this.owner = owner;
    }

    /**
     * i is used as an index into owner.models, so that list must match the spinner adapter's
     * order.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The model name is discarded. selectedModelId, the model id, becomes SignupTask's fourth argument.
        owner.models.get(i).getModelName();
        owner.selectedModelId = owner.models.get(i).getModelId();
    }

    /**
     * Clearing the selection keeps the previous selectedModelId.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
