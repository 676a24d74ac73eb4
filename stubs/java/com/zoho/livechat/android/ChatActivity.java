// Stand-in for the Zoho SalesIQ chat SDK, which is not served here: a plain chat screen naming the visitor.
package com.zoho.livechat.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.commons.Color;
import com.zoho.salesiqembed.ZohoSalesIQ;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Chat");
        Color primary = ZohoLiveChat.Chat.themeColors.get("colorPrimary");
        if (primary != null) title.setBackgroundColor(primary.getColor());
        TextView visitor = new TextView(this);
        visitor.setText(ZohoSalesIQ.Visitor.getName() + "\n" + ZohoSalesIQ.Visitor.getContactNumber() + "\n" + ZohoSalesIQ.Visitor.getEmail());
        layout.addView(title);
        layout.addView(visitor);
        setContentView(layout);
    }
}
