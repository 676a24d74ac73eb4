/*
 * Shows the ZohoLiveChat chat window through a static call whenever its attached view is clicked;
 * no fragment state is needed.
 */
package com.sylanor.android.carpikoapp;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

class ChatOpenClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	ChatOpenClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		ZohoLiveChat.Chat.show();
	}
}
