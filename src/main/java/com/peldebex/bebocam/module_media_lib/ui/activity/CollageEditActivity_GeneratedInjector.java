/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which
 * Hilt_CollageEditActivity.inject hands a CollageEditActivity over for member injection.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollageEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollageEditActivity_GeneratedInjector {
  void injectCollageEditActivity(CollageEditActivity collageEditActivity);
}
