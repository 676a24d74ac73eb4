/*
 * Brand spinner listener for SignupActivity. Each selection stores the chosen brand's id on the
 * activity and starts a ModelLoadTask for that id, so the model list follows the brand.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.AdapterView;

class SignupBrandSelectionListener implements AdapterView.OnItemSelectedListener {
    final SignupActivity owner;

    SignupBrandSelectionListener(SignupActivity owner) {
        this.owner = owner;
    }

    /**
     * i is used as an index into owner.brands, so that list must match the spinner adapter's order
     * and size, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The brand name is discarded. selectedBrandId, the brand id, later becomes SignupTask's third
        // argument.
        owner.brands.get(i).getBrandName();
        owner.selectedBrandId = owner.brands.get(i).getBrandId();
        // Spinners report their initial selection too, so this load also runs on first layout.
        owner.new ModelLoadTask().execute(new String[]{owner.brands.get(i).getBrandId()});
    }

    /**
     * Left empty, so clearing the selection keeps the last selectedBrandId.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
