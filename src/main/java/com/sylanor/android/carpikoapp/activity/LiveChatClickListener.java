/*
 * On a click, opens the chat window through the chat SDK's static Chat.show call, without using
 * the clicked view or the held screen.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

class LiveChatClickListener implements View.OnClickListener
{
    final FailureActivity activity;

    LiveChatClickListener(final FailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        ZohoLiveChat.Chat.show();

    }
}
