/*
 * Checks that CarActivity has both a brand and a model chosen, then shows the new car name and
 * starts the owner's UpdateCarTask to save the choice.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

class ChangeCarClickListener implements View.OnClickListener {
    final CarActivity owner;

    ChangeCarClickListener(CarActivity owner) {
        this.owner = owner;
    }

    /**
     * Brand is checked before model, so only one toast shows per tap. The argument order is
     * userId, brandId, modelId.
     */
    @Override
    public void onClick(View view) {
        if(owner.brandId == null) {
            owner.showToast("Please Select Car Brand");

        } else if(owner.modelId == null) {
            owner.showToast("Please Select Car Model");

        } else  {
            // The label changes before the server call returns, so it shows the new names whatever
            // the update's outcome.
            owner.carModelBrand.setText(owner.newBrandName + " " + owner.newModelName);
            owner.new UpdateCarTask().execute(new String[]{owner.userId, owner.brandId, owner.modelId});
        }
    }
}
