/*
 * Shows the failed-booking screen. onCreate binds the views, wires the try-again and chat buttons,
 * and starts FailureProgressRunnable on a new thread. The options menu shows a cart icon whose
 * count CartCountTask fills in for the stored user. Its items open the cart, the dialer, live chat
 * or referrals.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ZohoLiveChat;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public class FailureActivity extends AppCompatActivity {
    LayerDrawable cartIconDrawable;
    /**
     * Any pending callbacks and messages on this handler are cleared in onDestroy.
     */
    Handler handler = new ProgressHandler(this);
    LinearLayout layout1;
    LinearLayout layout2;
    TextView bookingIdText;
    TextView successMessageText;
    int progress = 0;
    ImageView tickImage;
    RingProgressBar progressBar;
    TextView subMessageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure);
        progressBar = (RingProgressBar) findViewById(R.id.progress_bar_2);
        tickImage = (ImageView) findViewById(R.id.tick);
        bookingIdText = (TextView) findViewById(R.id.bookingid);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        successMessageText = (TextView) findViewById(R.id.successmessage);
        Button chatButton = (Button) findViewById(R.id.chat);
        ((Button) findViewById(R.id.tryagain)).setOnClickListener(new OpenCartClickListener(this));
        chatButton.setOnClickListener(new LiveChatClickListener(this));
        subMessageText = (TextView) findViewById(R.id.submessage);
        // Started as the last step of onCreate, after every view field above has been assigned.
        new Thread(new FailureProgressRunnable(this)).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        cartIconDrawable = (LayerDrawable) menu.findItem(R.id.action_cart).getIcon();
        // The cart icon is cast to LayerDrawable, so the menu's action_cart icon must be a layer
        // list or this line throws ClassCastException. The stored USER_ID, which may be null, is
        // passed to the count task.
        new CartCountTask(this, cartIconDrawable).execute(getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).getString("USER_ID", null));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches everything, so every queued message and callback is removed and
        // nothing posted to the handler runs once the screen is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item returns true to consume the click. Any other id falls through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_cart:
                intent = new Intent(FailureActivity.this, CartActivity.class);
                startActivity(intent);
                return true;
            case R.id.call:
                Intent callIntent = new Intent("android.intent.action.DIAL");
                // Opens the dialer with the number filled in. The user still has to place the
                // call.
                callIntent.setData(Uri.parse("tel:+910000000000"));
                startActivity(callIntent);
                return true;
            case R.id.chatp:
                ZohoLiveChat.Chat.show();
                return true;
            case R.id.share1:
                startActivity(new Intent(this, ReferalActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
