package com.sylanor.android.carpikoapp;

import android.content.Context;

/**
 * Entry points that hand out the app's typed request managers.
 */
public final class GlideApp {

  public static GlideRequests with(Context context) {
    // The cast throws ClassCastException unless the returned manager is a GlideRequests.
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  public static GlideRequests with(androidx.fragment.app.FragmentActivity fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

}
