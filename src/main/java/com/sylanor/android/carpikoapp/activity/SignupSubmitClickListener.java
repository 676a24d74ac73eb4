/*
 * Checks the signup form. When name, email and city are all set, it shows a progress dialog that
 * cannot be cancelled and starts a SignupTask. The checks run in order and only the first failure
 * is shown as a toast.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class SignupSubmitClickListener implements View.OnClickListener {
    final SignupActivity owner;

    SignupSubmitClickListener(SignupActivity owner) {
        this.owner = owner;
    }

    /**
     * The checks use the trimmed text that is sent.
     */
    @Override
    public void onClick(View view) {
        String name = owner.getTrimmedText(owner.nameInput);
        String email = owner.getTrimmedText(owner.emailInput);

        if (name.equals("")) {
            Toast.makeText(owner, "Please enter name", Toast.LENGTH_SHORT).show();

        } else if (email.equals("")) {
            Toast.makeText(owner, "Please enter email", Toast.LENGTH_SHORT).show();

        } else if (owner.locationSpinner.getSelectedItem().toString().trim().equals("Select City")) {
            Toast.makeText(owner, "Please select city", Toast.LENGTH_SHORT).show();

        } else {
            // Not cancelable, so the form cannot be submitted again while the dialog is showing.
            owner.progressDialog = new ProgressDialog(owner);
            owner.progressDialog.setMessage("Signing in ...");
            owner.progressDialog.setIndeterminate(false);
            owner.progressDialog.setCancelable(false);
            owner.progressDialog.show();
            // Arguments are positional: name, email, selectedBrandId, selectedModelId, selectedLocation.
            // Reordering changes what each slot carries.
            owner.new SignupTask().execute(new String[]{name, email, owner.selectedBrandId, owner.selectedModelId, String.valueOf(owner.selectedLocation)});
        }
    }
}
