package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder whose chained calls keep the GlideRequest type.
 *
 * @param <TranscodeType>
 */
public class GlideRequest<TranscodeType> extends d.c.a.m<TranscodeType> implements Cloneable {
  /**
   * Package-private, so instances are created only from within this package.
   */
  GlideRequest(d.c.a.e_2 glide, d.c.a.o requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * These overrides only narrow the return type. Each cast assumes the superclass returns this
   * object or another GlideRequest. Otherwise it throws ClassCastException.
   */
  @Override
  public GlideRequest<TranscodeType> I() {
    return (GlideRequest<TranscodeType>) super.I();
  }

  @Override
  public GlideRequest<TranscodeType> J() {
    return (GlideRequest<TranscodeType>) super.J();
  }

  @Override
  public GlideRequest<TranscodeType> K() {
    return (GlideRequest<TranscodeType>) super.K();
  }

  @Override
  public GlideRequest<TranscodeType> a(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> a(int width, int height) {
    return (GlideRequest<TranscodeType>) super.a(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.b.s strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.d.a.j downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.a(downsampleStrategy);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.g_2 key) {
    return (GlideRequest<TranscodeType>) super.a(key);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> a(com.bumptech.glide.load.i_2<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.a(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.m<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.a(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> a(d.c.a.f.a_2<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.a(requestOptions);
  }

  /**
   * Here and in the model setters below, the superclass result is discarded and this object is
   * returned, so the chain stays on this request.
   */
  @Override
  public GlideRequest<TranscodeType> a(d.c.a.f.e_2<TranscodeType> listener) {
    super.a(listener);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(d.c.a.j priority) {
    return (GlideRequest<TranscodeType>) super.a(priority);
  }

  @Override
  public GlideRequest<TranscodeType> a(Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.a(resourceClass);
  }

  @Override
  public GlideRequest<TranscodeType> a(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.a(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> a(Object model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(String model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(boolean value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  /**
   * This is not an override. It is a named wrapper over the superclass b(), and dontTransition
   * below wraps c() the same way.
   */
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.b();
  }

  @Override
  public GlideRequest<TranscodeType> b(boolean value) {
    return (GlideRequest<TranscodeType>) super.b(value);
  }

  public GlideRequest<TranscodeType> dontTransition() {
    return (GlideRequest<TranscodeType>) super.c();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
