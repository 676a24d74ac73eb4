/*
 * Narrows Glide's request manager so that every request it builds is a GlideRequest. Calls such as
 * loadUrl(...).dontAnimate() then stay on the app's typed request all the way to into(). Request
 * options are also converted to GlideRequestOptions before they are stored.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequests extends com.bumptech.glide.RequestManager {

    public GlideRequests(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request path funnels through this factory, so overriding it here is what
        // makes the casts in the other methods hold.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        // super.load builds its request via asDrawable and so via as(), which returns a
        // GlideRequest; that is why this cast succeeds.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    public GlideRequest<Drawable> loadUrl(String url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    // Wraps plain request options in GlideRequestOptions before applying them.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // A GlideRequestOptions passes through unchanged, while a plain RequestOptions is copied
        // into a new GlideRequestOptions by apply.
        super.setRequestOptions(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().apply(requestOptions)
                : requestOptions);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

}
