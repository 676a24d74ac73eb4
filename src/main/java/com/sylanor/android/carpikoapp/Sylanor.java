/*
 * Application subclass whose onCreate sets up process-wide services once, before any activity
 * runs. It initializes OneSignal push notifications, then Zoho SalesIQ, and then sets the live
 * chat's primary theme colours.
 */
package com.sylanor.android.carpikoapp;

import android.app.Application;

import com.zoho.commons.Color;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.salesiqembed.ZohoSalesIQ;

public class Sylanor extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        // The builder is configured first and takes effect only at init(). Notifications that
        // arrive while the app is in the foreground are shown as notifications, and the device is
        // unsubscribed when notifications are disabled.
        com.onesignal.OneSignal.Builder notification = com.onesignal.OneSignal.startInit(this);
        notification.inFocusDisplaying(com.onesignal.OneSignal.OSInFocusDisplayOption.Notification);
        notification.unsubscribeWhenNotificationsAreDisabled(true);
        notification.init();
        ZohoSalesIQ.init(this, "YOUR_SALESIQ_APP_KEY", "YOUR_SALESIQ_ACCESS_KEY");
        ZohoLiveChat.Chat.setThemeColor("colorPrimary", new Color(64, 188, 189));
        ZohoLiveChat.Chat.setThemeColor("colorPrimaryDark", new Color(44, 131, 132));
    }
}
