/*
 * Implements ExpansionLayout.b_2 around an AccountFragment reference; neither the layout nor the
 * expanded flag passed to a is read.
 */
package com.sylanor.android.carpikoapp;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Legal panel callback with an empty body, so toggling the panel has no side effect.
 */
class LegalExpansionNoOp implements ExpansionLayout.b_2 {
	final AccountFragment fragment;

	LegalExpansionNoOp(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ExpansionLayout layout, boolean expanded) {
	}
}
