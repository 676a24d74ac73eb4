/*
 * Navigation hook for PrivacyActivity's WebView.
 */
package com.sylanor.android.carpikoapp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every link in the same WebView instead of handing it to a browser.
 */
class InAppWebViewClient extends WebViewClient {
    final PrivacyActivity activity;

    InAppWebViewClient(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true means the host has handled the URL; the loadUrl call above is what
        // actually navigates.
        return true;
    }
}
