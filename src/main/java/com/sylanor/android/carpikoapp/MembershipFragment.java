/*
 * Inflates the membership screen and wires each of three tiers, basic, standard and premium, to
 * both a card and a radio button. Each pair gets two listener objects that launch CarActivity with
 * the same tier's extras, so tapping either view of a tier opens the same screen.
 */
package com.sylanor.android.carpikoapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

public class MembershipFragment extends androidx.fragment.app.Fragment {

    CardView basicCard;
    CardView standardCard;
    CardView premiumCard;

    RadioButton basicRadio;
    RadioButton standardRadio;
    RadioButton premiumRadio;


    /**
     * This adds nothing to the default fragment creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.activity_membership, container, false);

        // Each lookup is cast straight to its widget type; if an id were missing from the layout,
        // the following setOnClickListener call would fail with a NullPointerException. The fields
        // keep these views after onCreateView returns.
        basicCard = (CardView) view.findViewById(R.id.ccc1);
        basicCard.setOnClickListener(new MembershipBasicCardClickListener(this));
        basicRadio = (RadioButton) view.findViewById(R.id.first1);
        basicRadio.setOnClickListener(new MembershipBasicRadioClickListener(this));
        standardRadio = (RadioButton) view.findViewById(R.id.first2);
        standardRadio.setOnClickListener(new MembershipStandardRadioClickListener(this));
        premiumRadio = (RadioButton) view.findViewById(R.id.first3);
        premiumRadio.setOnClickListener(new MembershipPremiumRadioClickListener(this));
        standardCard = (CardView) view.findViewById(R.id.ccc2);
        standardCard.setOnClickListener(new MembershipStandardCardClickListener(this));
        premiumCard = (CardView) view.findViewById(R.id.ccc3);
        premiumCard.setOnClickListener(new MembershipPremiumCardClickListener(this));
        return view;
    }
}
