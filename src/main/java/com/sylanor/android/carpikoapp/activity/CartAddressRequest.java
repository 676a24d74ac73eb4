/*
 * Volley string request used by the cart screen. getParams returns a new empty map, so the request
 * carries no form fields, and its response and errors go to the listeners passed in.
 */
package com.sylanor.android.carpikoapp.activity;

import java.util.HashMap;
import java.util.Map;

class CartAddressRequest extends com.android.volley.toolbox.StringRequest {
    final CartActivity activity;

    CartAddressRequest(CartActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap<>();
    }
}
