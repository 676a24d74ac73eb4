// Stand-in for the Razorpay checkout (needs a payment server, which is not here): no payment can be taken, so it
// answers the activity (a PaymentResultListener) unpaid, on the main looper; only a test's answerPaid(true) makes
// it answer paid.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    private static boolean paid;

    // For tests only.
    public static void answerPaid(boolean paid) {
        Checkout.paid = paid;
    }

    // The key names the merchant to the payment server, which is not here.
    public void setKeyID(String keyId) {
    }

    /**
     * The options are ignored here, while the library's checkout builds its payment screen from
     * them.
     */
    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer) listener.onPaymentSuccess("pay_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
            else listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed: no payment server");
        });
    }
}
