/*
 * Entry point installed in FragmentComponent that lets the fragment component inject the members
 * of a MediaLibFragment.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaLibFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaLibFragment_GeneratedInjector {
  /**
   * Invoked once from Hilt_MediaLibFragment.inject after casting the object from
   * generatedComponent() to this interface.
   */
  void injectMediaLibFragment(MediaLibFragment mediaLibFragment);
}
