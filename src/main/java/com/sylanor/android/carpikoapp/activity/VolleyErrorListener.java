package com.sylanor.android.carpikoapp.activity;

import android.widget.Toast;

/**
 * Turns a request error into a toast. The first four error types share the connectivity message,
 * and any unlisted type gets "No Data Found".
 */
class VolleyErrorListener implements d.b.a.q.a_2 {
    final CartActivity activity;

    VolleyErrorListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(d.b.a.v error) {
        String message;
        if ((error instanceof d.b.a.j) || (error instanceof d.b.a.a_2) || (error instanceof d.b.a.l) || (error instanceof d.b.a.u)) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof d.b.a.m) {
            message = "Parsing error! Please try again after some time!!";
        } else {
            message = "No Data Found";
        }
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, message, 1).show();
    }
}
