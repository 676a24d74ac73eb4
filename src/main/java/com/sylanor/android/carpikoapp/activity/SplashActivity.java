/*
 * Shows the logo layout full screen, then uses a Handler tied to the main thread to run
 * SplashNavigator after SPLASH_TIME_OUT milliseconds. SplashNavigator decides where the app goes
 * next.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sylanor.android.carpikoapp.R;

public class SplashActivity extends BaseActivity {
    /**
     * 2000 milliseconds keep the splash on screen for two seconds.
     */
    private static int SPLASH_TIME_OUT = 2000;
    String userId;
    ImageView logoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        logoView = (ImageView) findViewById((R.id.logo2));

        //activty full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //show screen only for limited time using handler
        new Handler().postDelayed(new SplashNavigator(this), SPLASH_TIME_OUT);
    }
}
