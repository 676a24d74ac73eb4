/*
 * Runs after the splash screen to choose the next screen. With no USER_ID stored it opens
 * LoginActivity, otherwise MainActivity, and then it finishes the splash so back does not return
 * to it.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class SplashNavigator implements java.lang.Runnable {
    final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        // USER_ID is also stored in the activity's userId field, not just used locally.
        this.activity.userId = sharedPreferences.getString("USER_ID", null);
        Intent intent;
        // Only a missing key routes to login. Any stored value leads to the main screen.
        if (this.activity.userId == null) {
            intent = new Intent(this.activity, LoginActivity.class);
        } else {
            intent = new Intent(this.activity, MainActivity.class);
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
