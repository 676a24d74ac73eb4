// Stand-in for the YouTube view library, which is not served here (nor is YouTube): names the video it was
// started for ("videoId" extra) instead of playing it.
package com.flipkart.youtubeview.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class YouTubeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Video " + getIntent().getStringExtra("videoId"));
        setContentView(text);
    }
}
