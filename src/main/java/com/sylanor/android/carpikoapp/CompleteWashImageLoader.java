/*
 * Carousel image callback that loads car_wash_complete.jpg, joined onto the fragment's
 * imageBaseUrl, into the ImageView passed for each slide.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class CompleteWashImageLoader implements ImageListener {

    final ServiceFragment fragment;

    CompleteWashImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Needs the fragment attached, since getActivity() is null once it is detached.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_wash_complete.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
