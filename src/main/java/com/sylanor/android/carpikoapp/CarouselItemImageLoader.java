/*
 * Carousel image supplier for ServiceFragment: each position loads host.offerImageUrls[position]
 * into the given view through Glide, with no animation or transformation, so positions must stay
 * within that array.
 */
package com.sylanor.android.carpikoapp;

import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;

class CarouselItemImageLoader implements ImageListener {
    final ServiceFragment host;

    CarouselItemImageLoader(ServiceFragment sf) {
        this.host = sf;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        GlideApp.with(host.getActivity())
                .loadUrl(host.offerImageUrls[position])
                .dontAnimate()
                .dontTransform()
                .into(imageView);
    }
}
