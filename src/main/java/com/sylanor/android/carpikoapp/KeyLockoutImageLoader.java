/*
 * Carousel image callback that loads car_key_lockout.jpg from the fragment's imageBaseUrl into
 * each slide, the same for every position.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class KeyLockoutImageLoader implements ImageListener {

    final ServiceFragment fragment;

    KeyLockoutImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // dontAnimate and dontTransform show the cached file as is and leave the fit to the
        // ImageView.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_key_lockout.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
