package com.sylanor.android.carpikoapp;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Second expansion callback with an empty body, so toggling its panel has no side effect.
 */
class ExpansionChangeNoOpSecond implements ExpansionLayout.b_2 {
	final AccountFragment fragment;

	ExpansionChangeNoOpSecond(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ExpansionLayout layout, boolean expanded) {
	}
}
