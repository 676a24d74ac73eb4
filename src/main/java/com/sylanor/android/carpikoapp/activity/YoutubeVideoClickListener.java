/*
 * Opens the library's YouTubeActivity to play the video whose ID is held in CarActivity.videoId,
 * passing an API key and that ID as extras. It then logs the ID under CarActivity's tag.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.flipkart.youtubeview.activity.YouTubeActivity;

class YoutubeVideoClickListener implements View.OnClickListener {
    final CarActivity.ServiceDetailsTask owner;

    YoutubeVideoClickListener(CarActivity.ServiceDetailsTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.carActivity, YouTubeActivity.class);
        intent.putExtra("apiKey", "YOUR_YOUTUBE_API_KEY");
        // videoId is read when the view is tapped, not when the listener was created.
        intent.putExtra("videoId", owner.carActivity.videoId);
        owner.carActivity.startActivity(intent);
        Log.d(CarActivity.getTag(), "ter   "+owner.carActivity.videoId);
    }
}
