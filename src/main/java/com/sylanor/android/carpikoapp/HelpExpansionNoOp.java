/*
 * An ExpansionLayout.b_2 implementation holding its AccountFragment; method a ignores both the
 * layout and the expanded flag.
 */
package com.sylanor.android.carpikoapp;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Help panel callback with an empty body, so toggling the panel changes nothing.
 */
class HelpExpansionNoOp implements ExpansionLayout.b_2 {
	final AccountFragment fragment;

	HelpExpansionNoOp(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ExpansionLayout layout, boolean expanded) {
	}
}
