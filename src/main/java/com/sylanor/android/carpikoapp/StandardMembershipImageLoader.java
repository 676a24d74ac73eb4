/*
 * Carousel image callback that loads membership_standard.png from the fragment's imageBaseUrl into
 * each slide, whatever its position.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class StandardMembershipImageLoader implements ImageListener {

    final ServiceFragment fragment;

    StandardMembershipImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // The file name is appended straight to imageBaseUrl, so that base must end with a
        // separator.
        GlideApp.with(fragment.getActivity())
                .loadUrl(fragment.imageBaseUrl + "membership_standard.png")
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
