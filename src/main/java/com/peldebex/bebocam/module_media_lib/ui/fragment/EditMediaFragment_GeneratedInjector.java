package com.peldebex.bebocam.module_media_lib.ui.fragment;

import U5.c_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface EditMediaFragment_GeneratedInjector {
  void injectEditMediaFragment(EditMediaFragment editMediaFragment);
}
