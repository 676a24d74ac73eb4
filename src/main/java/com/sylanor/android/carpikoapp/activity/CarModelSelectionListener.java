/*
 * Records the model picked in CarActivity's model spinner, copying its name and ID onto the
 * activity, which it reaches through the ModelLoadTask that built it.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.AdapterView;

class CarModelSelectionListener implements AdapterView.OnItemSelectedListener {
    final CarActivity.ModelLoadTask owner;

    CarModelSelectionListener(CarActivity.ModelLoadTask owner) {
        this.owner = owner;
    }

    /**
     * Only records the model. Fetching starts from ChangeCarClickListener, which sends modelId and
     * shows newModelName.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i must line up with modelList, so the spinner has to list models in the same
        // order as that list.
        owner.carActivity.newModelName = owner.carActivity.modelList.get(i).getModelName();
        owner.carActivity.modelId = owner.carActivity.modelList.get(i).getModelId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
