package com.peldebex.bebocam.module_setting.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CameraStyleActivity.inject casts its component to this interface and calls the method below.
 */
@OriginatingElement(
    topLevelClass = CameraStyleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraStyleActivity_GeneratedInjector {
  void injectCameraStyleActivity(CameraStyleActivity editMediaActivity);
}
