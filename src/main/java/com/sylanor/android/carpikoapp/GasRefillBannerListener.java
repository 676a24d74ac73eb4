/*
 * Loads the image car_ac_gas_refill.jpg, under the service fragment's imageBaseUrl, into any
 * carousel page, skipping animation and transformation and caching it fully on disk.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class GasRefillBannerListener implements ImageListener {

    final ServiceFragment fragment;

    GasRefillBannerListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // Every page shows this one image, since position is not consulted.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "car_ac_gas_refill.jpg")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
