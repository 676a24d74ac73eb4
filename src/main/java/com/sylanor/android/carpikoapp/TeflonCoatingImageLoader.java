/*
 * Carousel image callback that fills every slide with car_teflon_coating.jpg from the fragment's
 * imageBaseUrl.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class TeflonCoatingImageLoader implements ImageListener {

    final ServiceFragment fragment;

    TeflonCoatingImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Caching with ALL lets later binds of the same slide reuse the stored file instead of
        // fetching it again.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_teflon_coating.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
