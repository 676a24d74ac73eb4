package com.sylanor.android.carpikoapp;

import android.graphics.Bitmap;

/**
 * Request options whose chained calls keep the GlideRequestOptions type.
 */
public final class GlideRequestOptions extends d.c.a.f.f_2 implements Cloneable {

  /**
   * Unlike the other overrides, this returns this instead of casting the superclass result, so the
   * chain continues on the same object.
   */
  @Override
  public GlideRequestOptions H() {
    super.H();
    return this;
  }

  /**
   * This and the overrides below only narrow the return type. Each cast holds only if the
   * superclass returns this object or another GlideRequestOptions. Anything else throws
   * ClassCastException.
   */
  @Override
  public GlideRequestOptions I() {
    return (GlideRequestOptions) super.I();
  }

  @Override
  public GlideRequestOptions J() {
    return (GlideRequestOptions) super.J();
  }

  @Override
  public GlideRequestOptions K() {
    return (GlideRequestOptions) super.K();
  }

  @Override
  public GlideRequestOptions a() {
    return (GlideRequestOptions) super.a();
  }

  @Override
  public GlideRequestOptions a(float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions a(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.b.s strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.d.a.j downsampleStrategy) {
    return (GlideRequestOptions) super.a(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.g_2 key) {
    return (GlideRequestOptions) super.a(key);
  }

  @Override
  public <Y> GlideRequestOptions a(com.bumptech.glide.load.i_2<Y> option, Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.m<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  public GlideRequestOptions a(d.c.a.f.a_2<?> requestOptions) {
    return (GlideRequestOptions) super.a(requestOptions);
  }

  @Override
  public GlideRequestOptions a(d.c.a.j priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  public GlideRequestOptions a(Class<?> resourceClass) {
    return (GlideRequestOptions) super.a(resourceClass);
  }

  @Override
  public GlideRequestOptions a(boolean value) {
    return (GlideRequestOptions) super.a(value);
  }

  @Override
  public GlideRequestOptions b(boolean value) {
    return (GlideRequestOptions) super.b(value);
  }

  /**
   * The public clone keeps the subclass type. The cast depends on the superclass clone preserving
   * the runtime class.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
