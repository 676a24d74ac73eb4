/*
 * Handles a click by starting the owning CarActivity's AddToCartTask with the user, brand, model,
 * location and banner values held in that activity's fields. It then shows a progress dialog that
 * cannot be cancelled.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.ProgressDialog;
import android.view.View;

class AddToCartClickListener implements View.OnClickListener
{
    final CarActivity activity;

    AddToCartClickListener(final CarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        // Add the selected service to the cart
        activity.new AddToCartTask().execute(activity.userId,  activity.brandId, activity.modelId, String.valueOf(activity.locationId), activity.bannerImage);

        // The dialog is stored in the activity's field rather than a local, which replaces any
        // dialog held there before.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Adding item to cart...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
