package com.peldebex.bebocam.module_media_lib.ui.fragment;

import U5.c_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaLibFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface MediaLibFragment_GeneratedInjector {
  /**
   * Hilt_MediaLibFragment.inject() casts its component to this interface to inject
   * MediaLibFragment.
   */
  void injectMediaLibFragment(MediaLibFragment mediaLibFragment);
}
