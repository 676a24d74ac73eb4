/*
 * Applies the same narrowing to Glide's standalone request options, so each chained setter returns
 * GlideRequestOptions and a chain keeps this type. Most overrides cast the base result, while lock
 * calls the base method and returns this. As with GlideRequest, each cast depends on the base
 * returning an object of this runtime class.
 */
package com.sylanor.android.carpikoapp;

import android.graphics.Bitmap;

/**
 * Request options whose chained calls keep the GlideRequestOptions type.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

  /**
   * Freezes these options; in Glide, changing locked options afterwards throws unless autoClone
   * was called first.
   */
  @Override
  public GlideRequestOptions lock() {
    super.lock();
    return this;
  }

  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  /**
   * After this, changes made to locked options land on a fresh copy instead of this object.
   */
  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  /**
   * Copies the settings from the given options onto these ones.
   */
  @Override
  public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
    return (GlideRequestOptions) super.apply(requestOptions);
  }

  @Override
  public GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  /**
   * When true, the loaded image is kept out of the memory cache.
   */
  @Override
  public GlideRequestOptions skipMemoryCache(boolean value) {
    return (GlideRequestOptions) super.skipMemoryCache(value);
  }

  /**
   * When true, the request is served only from cache and never fetched from its source.
   */
  @Override
  public GlideRequestOptions onlyRetrieveFromCache(boolean value) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(value);
  }

  /**
   * The cast rests on the base clone keeping this runtime class.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
