/*
 * Static screen that only inflates activity_faq. All questions and answers come from that layout,
 * and there are no listeners, data loading or state here.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;

/**
 * Shows the frequently asked questions and their answers.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
