/*
 * Turns a failed Volley request from the cart screen into a long toast. Errors are grouped into
 * connection problems, unparseable responses and everything else.
 */
package com.sylanor.android.carpikoapp.activity;

import android.widget.Toast;

class VolleyErrorListener implements com.android.volley.Response.ErrorListener {
    final CartActivity activity;

    VolleyErrorListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        String message;
        // Authentication failures are reported as connection problems. Server errors and any other
        // error type fall through to "No Data Found".
        if ((error instanceof com.android.volley.NetworkError) || (error instanceof com.android.volley.AuthFailureError) || (error instanceof com.android.volley.NoConnectionError) || (error instanceof com.android.volley.TimeoutError)) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof com.android.volley.ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else {
            message = "No Data Found";
        }
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
