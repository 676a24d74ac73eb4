/*
 * Hosts the main tabs. onCreate shows ServiceFragment under the title Services. MainNavListener
 * swaps fragments through showFragment when a bottom navigation item is picked. The options menu
 * opens the cart, the phone dialer, the referral screen or live chat. actionBar stays in a field
 * after onCreate.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.ServiceFragment;
import com.zoho.livechat.android.ZohoLiveChat;

/**
 * Main screen: one fragment at a time in frame_container, switched by the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The theme must supply an action bar. If it does not, this is null and the setTitle call
        // below throws NullPointerException.
        actionBar = getSupportActionBar();
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new MainNavListener(this));
        actionBar.setTitle("Services");
        showFragment(new ServiceFragment());
    }

    void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in frame_container, so only one shows at a time. No
        // back stack entry is added, so Back leaves the activity instead of returning to the
        // previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cart:
                startActivity(new Intent(this, CartActivity.class));
                return true;
            case R.id.call:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:+15550100000"));
                startActivity(callIntent);
                return true;
            case R.id.share1:
                startActivity(new Intent(this, ReferalActivity.class));
                return true;
            case R.id.chatp:
                ZohoLiveChat.Chat.show();
                return true;
            default:
                // Items not handled here go to the superclass, for example the Home button.
                return super.onOptionsItemSelected(item);
        }
    }
}
