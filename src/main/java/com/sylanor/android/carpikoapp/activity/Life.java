/*
 * Inflates activity_life and passes the lifebutton click to LifeNavListener, which does the
 * navigation. The screen keeps no state of its own.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;

import com.sylanor.android.carpikoapp.R;

/**
 * Welcome screen after a registered user verifies; its button opens MainActivity.
 */
public class Life extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life);
        findViewById(R.id.lifebutton).setOnClickListener(new LifeNavListener(this));
    }
}
