package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

/**
 * Every carousel position shows the same standard-service image built from host.imageBaseUrl.
 */
class StandardServiceImageLoader implements ImageListener {
    final ServiceFragment host;

    StandardServiceImageLoader(ServiceFragment sf) {
        this.host = sf;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        GlideApp.with(host.getActivity())
                .a_7(host.imageBaseUrl + "car_service_standard.jpg")
                .b_5()
                .c_5()
                .a(com.bumptech.glide.load.b.s.a)
                .a(imageView);

    }

}
