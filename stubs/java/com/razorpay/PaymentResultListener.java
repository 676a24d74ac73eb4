// Stand-in for the Razorpay checkout (needs a payment server): told how a payment ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
