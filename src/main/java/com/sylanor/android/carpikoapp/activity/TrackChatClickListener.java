/*
 * Click handler on the tracking screen that opens the live chat window and changes nothing on that
 * screen.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

class TrackChatClickListener implements View.OnClickListener {
    final TrackActivity activity;

    TrackChatClickListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZohoLiveChat.Chat.show();
    }
}
