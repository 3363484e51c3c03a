package com.peldebex.bebocam.module_common.ui;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that inject() casts to in order to fill
 * SubscribeActivity's fields.
 */
@OriginatingElement(
   topLevelClass = SubscribeActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SubscribeActivity_GeneratedInjector {
   void injectSubscribeActivity(SubscribeActivity subscribeActivity);
}
