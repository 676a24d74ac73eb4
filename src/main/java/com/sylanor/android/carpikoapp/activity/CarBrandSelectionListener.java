/*
 * Reacts to a brand being picked in CarActivity's brand spinner. It stores the chosen brand's name
 * and ID on the activity, shows a progress dialog and starts a ModelLoadTask for that brand ID.
 * The listener reaches the activity through the BrandLoadTask that created it.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

class CarBrandSelectionListener implements AdapterView.OnItemSelectedListener {
    final CarActivity.BrandLoadTask owner;

    CarBrandSelectionListener(CarActivity.BrandLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes brandList, so the spinner's items must be in the same order as that
        // list.
        owner.carActivity.newBrandName = owner.carActivity.brandList.get(i).getBrandName();
        owner.carActivity.brandId = owner.carActivity.brandList.get(i).getBrandId();

        owner.carActivity.progressDialog = new ProgressDialog(owner.carActivity);
        owner.carActivity.progressDialog.setMessage("Getting model...");
        owner.carActivity.progressDialog.setIndeterminate(false);
        // The dialog cannot be cancelled, so the user waits on it while models load.
        owner.carActivity.progressDialog.setCancelable(false);
        owner.carActivity.progressDialog.show();
        owner.carActivity.new ModelLoadTask().execute(new String[]{owner.carActivity.brandList.get(i).getBrandId()});
    }

    /**
     * Doing nothing here keeps the previous brand name and ID.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
