/*
 * Tier picker. Each of the three tiers has a card view (ccc1 to ccc3) and a radio button (first1
 * to first3). Each view gets its own listener class, and every listener starts CarActivity with
 * that tier's extras. A card and the radio of the same tier open the same flow.
 */
package com.sylanor.android.carpikoapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylanor.android.carpikoapp.R;

/**
 * The three membership tiers; each tier's card and radio button open CarActivity for that tier.
 */
public class Membership extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        findViewById(R.id.ccc1).setOnClickListener(new BasicMembershipClickListener(this));
        findViewById(R.id.first1).setOnClickListener(new BasicMembershipRadioClickListener(this));
        findViewById(R.id.ccc2).setOnClickListener(new StandardMembershipClickListener(this));
        findViewById(R.id.first2).setOnClickListener(new StandardMembershipRadioClickListener(this));
        findViewById(R.id.ccc3).setOnClickListener(new PremiumMembershipClickListener(this));
        findViewById(R.id.first3).setOnClickListener(new PremiumMembershipRadioClickListener(this));
    }
}
