/*
 * Fills carousel slots with a fixed picture for an unknown repair, loaded through GlideApp from
 * the fragment's imageBaseUrl, without animation or transformation and with full disk caching.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

class UnknownRepairImageLoader implements com.synnapps.carouselview.ImageListener {
    final ServiceFragment fragment;


    UnknownRepairImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the carousel image for the given position.
    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // The position is ignored; the file name is concatenated onto imageBaseUrl as is, so the
        // base must end with a separator.
        GlideApp.with(this.fragment.getActivity()).loadUrl(this.fragment.imageBaseUrl + "car_repair_unknown.jpg").dontAnimate().dontTransform().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
    }
}
