package com.sylanor.android.carpikoapp.activity;

import android.view.View;
import android.widget.AdapterView;

class SignupCitySelectionListener implements AdapterView.OnItemSelectedListener {
    final SignupActivity owner;

    SignupCitySelectionListener(SignupActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The brand name is discarded. unusedValue, the brand id, later becomes SignupTask's third
        // argument.
        owner.brands.get(i).getBrandName();
        owner.unusedValue = owner.brands.get(i).getBrandId();
        // Spinners report their initial selection too, so this load also runs on first layout.
        owner.new ModelLoadTask().execute(new String[]{owner.brands.get(i).getBrandId()});
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
