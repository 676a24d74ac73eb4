/*
 * Declares an application Glide module with no overrides, so Glide keeps its default
 * configuration.
 */
package com.sylanor.android.carpikoapp;

public class SylanorGlideModle extends com.bumptech.glide.module.AppGlideModule {

}
