/*
 * Collects the CartActivity's cart into comma-joined id strings, checks that a date, a time slot
 * and an address were chosen, and then either starts payment or books directly. It works through
 * the activity's package-visible fields. It writes the six id strings and the address there, and
 * it reads the date view, the time spinner, the address field and pendingReference from there.
 */
package com.sylanor.android.carpikoapp.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class BookingClickListener implements View.OnClickListener{
    final CartActivity activity;
    BookingClickListener(final CartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(final View v) {
        // The buffers are recreated on every click, so a second tap rebuilds the id lists instead
        // of appending to the first tap's ids.
        this.activity.carBrandIdBuffer = new StringBuffer();
        this.activity.carModelIdBuffer = new StringBuffer();
        this.activity.serviceIdBuffer = new StringBuffer();
        this.activity.secServiceIdBuffer = new StringBuffer();
        this.activity.priceTypeCodeBuffer = new StringBuffer();
        this.activity.modelServicePriceIdBuffer = new StringBuffer();
        for (int i = 0; i < this.activity.cartItems.size(); ++i) {
            // Each string field is refreshed on every pass, so after the loop it holds every
            // item's value, each followed by a comma.
            this.activity.carBrandIdBuffer.append(this.activity.cartItems.get(i).getCarBrandId() + ",");
            this.activity.carBrandId = this.activity.carBrandIdBuffer.toString();
            this.activity.carModelIdBuffer.append(this.activity.cartItems.get(i).getCarModelId() + ",");
            this.activity.carModelId = this.activity.carModelIdBuffer.toString();
            this.activity.serviceIdBuffer.append(this.activity.cartItems.get(i).getServiceId() + ",");
            this.activity.serviceId = this.activity.serviceIdBuffer.toString();
            this.activity.secServiceIdBuffer.append(this.activity.cartItems.get(i).getSecServiceId() + ",");
            this.activity.secServiceId = this.activity.secServiceIdBuffer.toString();
            this.activity.priceTypeCodeBuffer.append(this.activity.cartItems.get(i).getPriceTypeCode() + ",");
            this.activity.priceTypeCode = this.activity.priceTypeCodeBuffer.toString();
            this.activity.modelServicePriceIdBuffer.append(this.activity.cartItems.get(i).getModelServicePriceId() + ",");
            this.activity.modelServicePriceId = this.activity.modelServicePriceIdBuffer.toString();
        }
        // This strips the one trailing comma left by the loop. For example, brand ids 3 and 7 give
        // "3,7," and then "3,7". The null check only skips fields that were never assigned.
        if (this.activity.carBrandId != null) {
            this.activity.carBrandId = this.activity.carBrandId.substring(0, this.activity.carBrandId.length() - 1);
        }
        if (this.activity.carModelId != null) {
            this.activity.carModelId = this.activity.carModelId.substring(0, this.activity.carModelId.length() - 1);
        }
        if (this.activity.serviceId != null) {
            this.activity.serviceId = this.activity.serviceId.substring(0, this.activity.serviceId.length() - 1);
        }
        if (this.activity.secServiceId != null) {
            this.activity.secServiceId = this.activity.secServiceId.substring(0, this.activity.secServiceId.length() - 1);
        }
        if (this.activity.priceTypeCode != null) {
            this.activity.priceTypeCode = this.activity.priceTypeCode.substring(0, this.activity.priceTypeCode.length() - 1);
        }
        if (this.activity.modelServicePriceId != null) {
            this.activity.modelServicePriceId = this.activity.modelServicePriceId.substring(0, this.activity.modelServicePriceId.length() - 1);
        }
        this.activity.address = this.activity.addressEdit.getText().toString();
        // The date view keeps the literal text "Select Date" until a date is picked, so an exact
        // match means no date was chosen.
        if (this.activity.dateView.getText().toString().equals("Select Date")) {
            Toast.makeText(this.activity, "Please select date", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner's selected text is trimmed before comparing, so padding around the
        // placeholder entry still counts as no selection.
        if (this.activity.timeSpinner.getSelectedItem().toString().trim().equals("Select Time Slot")) {
            Toast.makeText(this.activity, "Please select time slot", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty address only shows a toast and then falls through to the log.
        if (this.activity.address.equals("")) {
            Toast.makeText(this.activity, "Please select address", Toast.LENGTH_SHORT).show();
        }
        else {
            // Any pendingReference other than "2" goes to payment and returns before book(). "2"
            // books without payment.
            if (!this.activity.pendingReference.equals("2")) {
                this.activity.startRazorpayPayment();
                return;
            }
            this.activity.book();
        }
        // This is reached only after the empty-address toast or after book().
        Log.d("ert", this.activity.address);
    }
}
