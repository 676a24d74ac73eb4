/*
 * Carousel image callback that binds car_denting_painting.jpg from the fragment's imageBaseUrl to
 * each slide, whatever its position.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class DentPaintImageLoader implements ImageListener {

    final ServiceFragment fragment;

    DentPaintImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Each bind starts a new Glide request into the given ImageView; caching with ALL keeps
        // the fetched file on disk for the next one.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_denting_painting.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
