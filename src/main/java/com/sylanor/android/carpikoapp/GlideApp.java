package com.sylanor.android.carpikoapp;

import android.content.Context;

/**
 * Entry points that hand out the app's typed request managers.
 */
public final class GlideApp {

  public static GlideRequests with(Context context) {
    // The cast throws ClassCastException unless the returned manager is a GlideRequests.
    return (GlideRequests) d.c.a.e_2.b(context);
  }

  public static GlideRequests with(androidx.fragment.app.k fragment) {
    return (GlideRequests) d.c.a.e_2.a(fragment);
  }

}
