/*
 * Forwards Glide's option and component setup to a single app module instance, reports no excluded
 * module classes, and supplies a request manager factory so every manager Glide creates is a
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.sylanor.android.carpikoapp.GlideRequests;
import com.sylanor.android.carpikoapp.SylanorGlideModle;

import java.util.Collections;
import java.util.Set;

/**
 * The app module registration that Glide looks up by this name (its annotation processor would
 * generate it): wraps SylanorGlideModle and makes every request manager a GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * One instance for the life of this object, so applyOptions and registerComponents both act on
   * the same module.
   */
  private final SylanorGlideModle appGlideModule = new SylanorGlideModle();

  /**
   * The context argument is not kept; nothing here needs it after construction.
   */
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // An empty set filters out no other Glide module.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      public RequestManager build(Glide glide, Lifecycle lifecycle,
          RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // Building GlideRequests here is what gives callers the app's own request methods, such as
        // loadUrl in the carousel image loaders.
        return new GlideRequests(glide, lifecycle, requestManagerTreeNode, context);
      }
    };
  }
}
