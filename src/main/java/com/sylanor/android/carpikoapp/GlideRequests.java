package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager whose loads all come back as GlideRequest, so chained calls like dontAnimate()
 * keep that type.
 */
public class GlideRequests extends d.c.a.o {

    public GlideRequests(d.c.a.e_2 glide, d.c.a.c.i_2 lifecycle, d.c.a.c.o requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every typed request is built here and bound to this manager.
        return new GlideRequest<ResourceType>(d_4, this, resourceClass, e);
    }

    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequest<Drawable>) super.a(resourceId);
    }

    public GlideRequest<Drawable> loadUrl(String url) {
        return (GlideRequest<Drawable>) super.a(url);
    }

    // Wraps plain request options in GlideRequestOptions before applying them.
    @Override
    protected void a(d.c.a.f.f_2 requestOptions) {
        // Options that are already GlideRequestOptions pass through unchanged, so they are never
        // wrapped twice.
        super.a(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().a(requestOptions)
                : requestOptions);
    }

    @Override
    public GlideRequest<Bitmap> b() {
        return (GlideRequest<Bitmap>) super.b();
    }

    @Override
    public GlideRequest<Drawable> d() {
        return (GlideRequest<Drawable>) super.d();
    }

}
