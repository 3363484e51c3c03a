/*
 * Declares the Hilt entry point in ActivityComponent that Hilt_MediaLibPreviewActivity.inject
 * casts its component to, so that it can inject a MediaLibPreviewActivity.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaLibPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaLibPreviewActivity_GeneratedInjector {
  void injectMediaLibPreviewActivity(MediaLibPreviewActivity mediaLibPreviewActivity);
}
