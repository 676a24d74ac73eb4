package com.sylanor.android.carpikoapp;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Third expansion callback with an empty body, so toggling its panel changes nothing.
 */
class ExpansionChangeNoOpThird implements ExpansionLayout.b_2 {
	final AccountFragment fragment;

	ExpansionChangeNoOpThird(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ExpansionLayout layout, boolean expanded) {
	}
}
