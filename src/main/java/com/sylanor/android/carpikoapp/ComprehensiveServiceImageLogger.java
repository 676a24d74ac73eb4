/*
 * Carousel image supplier for ServiceFragment that loads host.imageBaseUrl plus
 * "car_service_comprehensive.jpg" for every position, without animation or transformation and
 * disk-cached with DiskCacheStrategy.ALL, then writes a debug line under ServiceFragment's class
 * tag.
 */
package com.sylanor.android.carpikoapp;

import android.util.Log;
import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class ComprehensiveServiceImageLogger implements ImageListener {
    final ServiceFragment host;

    ComprehensiveServiceImageLogger(ServiceFragment sf) {
        this.host = sf;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        GlideApp.with(host.getActivity())
                .loadUrl(host.imageBaseUrl + "car_service_comprehensive.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
        Log.d(ServiceFragment.getClassTag(), "ch" + host.imageBaseUrl + "car_service.jpg");
    }
}
