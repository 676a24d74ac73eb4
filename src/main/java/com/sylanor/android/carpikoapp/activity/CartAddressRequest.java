package com.sylanor.android.carpikoapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends no form parameters. Anything the server needs must be in the URL.
 */
class CartAddressRequest extends d.b.a.a.n {
    final CartActivity activity;

    CartAddressRequest(CartActivity activity, int method, String url, d.b.a.q.b_2 listener, d.b.a.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap<>();
    }
}
