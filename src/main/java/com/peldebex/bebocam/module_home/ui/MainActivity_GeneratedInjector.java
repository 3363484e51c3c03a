/*
 * Declares the single method through which the activity component fills MainActivity's members;
 * Hilt_MainActivity casts its component to this type.
 */
package com.peldebex.bebocam.module_home.ui;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MainActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}
