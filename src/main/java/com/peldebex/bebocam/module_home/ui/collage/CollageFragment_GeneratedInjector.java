/*
 * Declares the one method through which the fragment component fills CollageFragment's members;
 * Hilt_CollageFragment casts its component to it.
 */
package com.peldebex.bebocam.module_home.ui.collage;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CollageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CollageFragment_GeneratedInjector {
   void injectCollageFragment(CollageFragment collageFragment);
}
