/*
 * Click handler for CartActivity's coupon delete control. It clears referralCode. Then, depending
 * on offerType, it adds the coupon's amount back onto totalPrice and shows that total in
 * totalPriceView and priceView. It also zeroes discountView, hides the delete control, and empties
 * the coupon input and the coupon message. All state lives on the shared CartActivity, and this
 * class only reads and writes its fields.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

/**
 * Undoes an applied coupon by restoring the pre-coupon totals and resetting the coupon views.
 */
class RemoveCouponClickListener implements View.OnClickListener{
    final CartActivity cartActivity ;

    RemoveCouponClickListener(CartActivity cartActivity) {
        this.cartActivity  =  cartActivity;
    }

    // Removes the applied coupon and restores the totals
    @Override
    public void onClick(View v) {
        // Restored total. Only the null and "1" branches compute it.
        int fixedTotal;
        // The removed code is no longer sent with the booking.
        cartActivity .referralCode = "";
        // A null offerType is handled the same as "1". offerValue must parse as an int, or
        // parseInt throws NumberFormatException. For example, offerValue "50" with totalPrice 450
        // shows ₹500 in both total and price.
        if (cartActivity .offerType == null) {
            // In the null and "1" branches, offerValue itself is the flat amount added back. The
            // "0" branch uses the stored discountAmount instead.
            fixedTotal = Integer.parseInt(cartActivity .offerValue) + cartActivity .totalPrice;
            cartActivity .discountView.setText("\u20B9 0");
            cartActivity .totalPriceView.setText("₹" + String.valueOf(fixedTotal));
            cartActivity .priceView.setText("₹" + String.valueOf(fixedTotal));

            cartActivity .couponApplyView.setText("");
            cartActivity .couponDeleteView.setVisibility(View.GONE);
            cartActivity .couponInput.getText().clear();
            // totalPrice is written after the views, so the next coupon or removal starts from the
            // restored total.
            cartActivity .totalPrice = fixedTotal;

        } else if (cartActivity .offerType .equals("1")) {

            fixedTotal = Integer.parseInt(cartActivity .offerValue) + cartActivity .totalPrice;
            cartActivity .discountView.setText("\u20B9 0");
            cartActivity .totalPriceView.setText("₹" + String.valueOf(fixedTotal));
            cartActivity .priceView.setText("₹" + String.valueOf(fixedTotal));

            cartActivity .couponApplyView.setText("");
            cartActivity .couponDeleteView.setVisibility(View.GONE);
            cartActivity .couponInput.getText().clear();
            cartActivity .totalPrice = fixedTotal;

        } else if (cartActivity .offerType .equals("0")) {

            // For "0", discountAmount is added back to the total and the price. Any other
            // offerType leaves every view as it is.
            cartActivity .couponDeleteView.setVisibility(View.GONE);
            cartActivity .couponInput.getText().clear();
            cartActivity .discountView.setText("\u20B9 0");
            // This branch shows a space after the rupee sign, for example ₹ 1000, where the other
            // branches show ₹1000.
            cartActivity .totalPriceView.setText("\u20B9 " + String.valueOf(cartActivity .totalPrice +
                    cartActivity .discountAmount));
            cartActivity .priceView.setText("₹" + String.valueOf(cartActivity .totalPrice + cartActivity .discountAmount));
            cartActivity .couponApplyView.setText("");
            // For example, totalPrice 900 with discountAmount 100 shows 1000 in both views, and
            // totalPrice becomes 1000.
            cartActivity .totalPrice += cartActivity .discountAmount;
        }
    }
}
