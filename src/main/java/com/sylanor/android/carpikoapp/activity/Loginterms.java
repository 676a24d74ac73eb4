/*
 * Static screen that only inflates activity_loginterms. The terms text is in that layout, and
 * there are no listeners or state here.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;

/**
 * Shows the terms of use as plain text, opened from the login screen.
 */
public class Loginterms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginterms);
    }
}
