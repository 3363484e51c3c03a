package com.peldebex.bebocam.module_setting.ui.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_FeedBackActivity.inject casts its component to this interface and calls the method below.
 */
@OriginatingElement(
    topLevelClass = FeedBackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedBackActivity_GeneratedInjector {
  void injectFeedBackActivity(FeedBackActivity editMediaActivity);
}
