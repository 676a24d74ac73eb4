// Stand-in for the Zoho SalesIQ chat SDK, which is not served here: theme colours and opening the local chat screen.
package com.zoho.livechat.android;

import android.app.Application;
import android.content.Intent;

import com.zoho.commons.Color;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.HashMap;
import java.util.Map;

public final class ZohoLiveChat {
    private ZohoLiveChat() {
    }

    public static class Chat {
        static final Map<String, Color> themeColors = new HashMap<>();

        public static void setThemeColor(String name, Color color) {
            themeColors.put(name, color);
        }

        // Does nothing before ZohoSalesIQ.init.
        public static void show() {
            Application application = ZohoSalesIQ.getApplication();
            if (application == null) return;
            application.startActivity(new Intent(application, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
