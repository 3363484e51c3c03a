package com.peldebex.bebocam.module_setting.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SettingAnimationActivity.inject casts its component to this interface and calls the method below.
 */
@OriginatingElement(
    topLevelClass = SettingAnimationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingAnimationActivity_GeneratedInjector {
  void injectSettingAnimationActivity(SettingAnimationActivity editMediaActivity);
}
