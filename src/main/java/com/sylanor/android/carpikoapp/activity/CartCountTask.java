/*
 * Runs the cart-list request on a background thread and turns the reply into a count string, which
 * onPostExecute passes to CountBadgeDrawable on the UI thread. The caller supplies the context and
 * the icon's LayerDrawable, and passes the user id as the first execute argument.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;

import com.sylanor.android.carpikoapp.CountBadgeDrawable;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Counts the lines of the user's cart and shows the count on a cart menu icon's badge; a failed
 * request shows "0", which hides the badge.
 */
class CartCountTask extends AsyncTask<String, Void, String> {
    final Context context;
    final LayerDrawable cartIcon;

    CartCountTask(Context context, LayerDrawable cartIcon) {
        this.context = context;
        this.cartIcon = cartIcon;
    }

    @Override
    protected String doInBackground(String... strings) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("user_id", strings[0]));
        String jsonStr = new HttpRequestHelper().sendRequest("https://www.garage.example/webservices/Api/cart_list", 1, params);
        try {
            // Only the length of the data array is used; no line fields are read.
            return String.valueOf(new JSONObject(jsonStr).getJSONArray("data").length());
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String count) {
        // The count is passed as text, so three cart lines give "3".
        CountBadgeDrawable.setBadgeCount(context, cartIcon, count);
    }
}
