/*
 * Declares the one method by which the fragment component fills MainCameraFragment's members;
 * Hilt_MainCameraFragment casts its component to this interface.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MainCameraFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MainCameraFragment_GeneratedInjector {
   void injectMainCameraFragment(MainCameraFragment mainCameraFragment);
}
