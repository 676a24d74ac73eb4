/*
 * Sends a blocking HTTP request with Apache HttpClient and returns the response body as a string.
 * A POST carries params in a URL-encoded form body; a GET appends them as a UTF-8 encoded query
 * string. The body is also kept in the static lastResponse, which each call resets to null first.
 */
package com.sylanor.android.carpikoapp.activity;

import android.util.Log;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpRequestHelper {
    /**
     * Static, so every instance and caller shares it. It holds the most recent body, or null after
     * a failed call.
     */
    static String lastResponse;

    // method: 2 sends a POST with form params, 1 sends a GET with params in the query string
    public String sendRequest(String url, int method, List<NameValuePair> params) {
        // On any exception, or a method other than 1 or 2, null is returned.
        lastResponse = null;
        try {
            // A new client is built per call, so no cookies or connections carry over between
            // requests.
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpUriRequest req = null;
            HttpResponse response = null;
            if (method == 2) {
                req = new HttpPost(url);
                if (params != null)
                    ((HttpPost) req).setEntity(new UrlEncodedFormEntity(params));
                response = httpClient.execute(req);
            } else if (method == 1) {
                if (params != null && !params.isEmpty())
                    url = url + "?" + URLEncodedUtils.format(params, "utf-8");
                req = new HttpGet(url);
                response = httpClient.execute(req);
            }

            lastResponse = EntityUtils.toString(response.getEntity());
            Log.d("response :", lastResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return lastResponse;
    }
}
