/*
 * Shows a fixed web page inside a WebView. It offers the same action-bar menu and up-arrow
 * behaviour as the record screen: referral screen, phone dialer, live chat and back.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ZohoLiveChat;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView myWebView = (WebView) this.findViewById(R.id.webview);
        // Without a WebViewClient, link clicks would be handed to an external browser. Setting one
        // keeps page loads inside this view, and any further link handling is left to
        // InAppWebViewClient.
        WebViewClient yourWebClient = new InAppWebViewClient(this);
        myWebView.setWebViewClient(yourWebClient);

        myWebView.loadUrl("https://www.autoservice.example/welcome/privacy");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        Intent i;
        if (item.getItemId() == R.id.share1) {
            i = new Intent(PrivacyActivity.this, ReferalActivity.class);
            startActivity(i);
        }else if (item.getItemId() == R.id.call){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+910000000000"));
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.chatp){
            ZohoLiveChat.Chat.show();
        }

        // Every item, including the three handled above, falls through to the superclass call,
        // whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
