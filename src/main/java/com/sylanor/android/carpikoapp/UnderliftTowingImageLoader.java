/*
 * Fills carousel slots with a fixed underlift-towing picture loaded through GlideApp from the
 * fragment's imageBaseUrl, without animation or transformation and with full disk caching.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

class UnderliftTowingImageLoader implements com.synnapps.carouselview.ImageListener {
    final ServiceFragment fragment;


    UnderliftTowingImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the carousel image for the given position.
    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Because the position is unused, every slot gets this one picture; the name is appended
        // to imageBaseUrl with no separator.
        GlideApp.with(this.fragment.getActivity()).loadUrl(this.fragment.imageBaseUrl + "car_underlift_towing.jpg").dontAnimate().dontTransform().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
    }
}
