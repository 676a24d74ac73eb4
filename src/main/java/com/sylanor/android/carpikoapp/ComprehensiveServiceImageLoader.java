/*
 * Carousel image supplier for ServiceFragment that ignores the position and loads the same image,
 * host.imageBaseUrl plus "car_service_comprehensive.jpg", through Glide without animation or
 * transformation; DiskCacheStrategy.ALL keeps it on disk for repeat positions.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class ComprehensiveServiceImageLoader implements ImageListener {
    final ServiceFragment host;

    ComprehensiveServiceImageLoader(ServiceFragment sf) {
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
    }
}
