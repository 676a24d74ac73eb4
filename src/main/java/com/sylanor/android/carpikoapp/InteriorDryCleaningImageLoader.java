/*
 * Carousel image callback that fills each slide with car_interior_dry_cleaning.jpg from the
 * fragment's imageBaseUrl.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class InteriorDryCleaningImageLoader implements ImageListener {

    final ServiceFragment fragment;

    InteriorDryCleaningImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Passing getActivity() ties the request to the host activity's lifecycle, and that call
        // is null if the fragment has been detached.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_interior_dry_cleaning.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
