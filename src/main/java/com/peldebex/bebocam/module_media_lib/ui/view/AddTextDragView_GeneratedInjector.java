package com.peldebex.bebocam.module_media_lib.ui.view;

import U5.e_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTextDragView.class
)
@GeneratedEntryPoint
@InstallIn(e_2.class)
public interface AddTextDragView_GeneratedInjector {
  /**
   * Hilt_AddTextDragView.inject() casts its component to this interface.
   */
  void injectAddTextDragView(AddTextDragView addTextDragView);
}
