package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

class SuspensionImageLoader implements com.synnapps.carouselview.h_2 {
    final ServiceFragment fragment;


    SuspensionImageLoader(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the carousel image for the given position.
    @Override
    public void a(int position, ImageView imageView) {
        // Every slide gets this image. The name is appended straight onto imageBaseUrl, which must
        // end with a separator.
        GlideApp.with(this.fragment.getActivity()).loadUrl(this.fragment.imageBaseUrl + "car_suspension.jpg").dontAnimate().dontTransition().a(com.bumptech.glide.load.b.s.a).a(imageView);
    }
}
