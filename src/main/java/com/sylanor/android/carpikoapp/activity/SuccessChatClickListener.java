/*
 * Click handler on the success screen that opens the Zoho live chat window without leaving or
 * changing the screen.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

import com.zoho.livechat.android.ZohoLiveChat;

class SuccessChatClickListener implements View.OnClickListener {
    final SuccessActivity activity;

    SuccessChatClickListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZohoLiveChat.Chat.show();
    }
}
