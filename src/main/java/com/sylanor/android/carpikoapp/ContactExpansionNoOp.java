/*
 * Implements ExpansionLayout.b_2 and keeps the AccountFragment passed to its constructor; its a
 * method reads neither argument.
 */
package com.sylanor.android.carpikoapp;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * The callback body is empty, so expanding or collapsing the panel triggers nothing here.
 */
class ContactExpansionNoOp implements ExpansionLayout.b_2 {
	final AccountFragment fragment;

	ContactExpansionNoOp(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ExpansionLayout layout, boolean expanded) {
	}
}
