/*
 * Carousel image callback that puts car_breakdown_unknown.jpg from the fragment's image base URL
 * into every slide it is asked to fill.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class BreakdownUnknownImageLoader implements ImageListener {

    final ServiceFragment fragment;

    BreakdownUnknownImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps the download cached, so rebinding a slide need not fetch it
        // again.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_breakdown_unknown.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
