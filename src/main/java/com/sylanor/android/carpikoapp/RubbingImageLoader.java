/*
 * Carousel image callback that puts car_rubbing_polishing.jpg from the fragment's imageBaseUrl
 * into every slide it binds.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class RubbingImageLoader implements ImageListener {

    final ServiceFragment fragment;

    RubbingImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Each call issues a Glide request for the given ImageView, and with caching set to ALL,
        // repeats are served from disk.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_rubbing_polishing.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
