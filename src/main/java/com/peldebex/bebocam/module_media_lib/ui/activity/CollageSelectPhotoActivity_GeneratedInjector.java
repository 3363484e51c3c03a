/*
 * Declares the Hilt entry point in ActivityComponent that Hilt_CollageSelectPhotoActivity.inject
 * uses to inject a CollageSelectPhotoActivity.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollageSelectPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollageSelectPhotoActivity_GeneratedInjector {
  void injectCollageSelectPhotoActivity(CollageSelectPhotoActivity collageSelectPhotoActivity);
}
