/*
 * Receives the date picked in the cart's date dialog and stores it as day-month-year in bookingFor
 * and in the date field.
 */
package com.sylanor.android.carpikoapp.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class CartDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final CartActivity activity;

    CartDateSetListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1, and no zero padding is added. For
        // example, dayOfMonth 5, monthOfYear 2 and year Y give "5-3-Y".
        this.activity.bookingFor = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        this.activity.dateView.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
    }
}
