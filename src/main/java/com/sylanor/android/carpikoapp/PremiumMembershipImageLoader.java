/*
 * Carousel image callback that loads membership_premium.png, a PNG unlike the JPEG service images,
 * from the fragment's imageBaseUrl into every slide.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class PremiumMembershipImageLoader implements ImageListener {

    final ServiceFragment fragment;

    PremiumMembershipImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // imageBaseUrl is read on every bind, not captured when the loader is constructed.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "membership_premium.png")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
