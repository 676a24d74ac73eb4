package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

/**
 * Shows the comprehensive-service image in every slot. It matches ComprehensiveServiceImageLogger
 * except that it does not log.
 */
class ComprehensiveServiceImageLoader implements ImageListener {
    final ServiceFragment host;

    ComprehensiveServiceImageLoader(ServiceFragment sf) {
        this.host = sf;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        GlideApp.with(host.getActivity())
                .a_7(host.imageBaseUrl + "car_service_comprehensive.jpg")
                .b_5()
                .c_5()
                .a(com.bumptech.glide.load.b.s.a)
                .a(imageView);
    }
}
