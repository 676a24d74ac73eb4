/*
 * Carousel image callback that loads car_fullbody_painting.jpg, appended to the fragment's
 * imageBaseUrl, into each slide the carousel binds.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class FullbodyPaintingImageLoader implements ImageListener {

    final ServiceFragment fragment;

    FullbodyPaintingImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // The position is not used, so every slide shows this one image; with caching set to ALL
        // it need not be downloaded again.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_fullbody_painting.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
