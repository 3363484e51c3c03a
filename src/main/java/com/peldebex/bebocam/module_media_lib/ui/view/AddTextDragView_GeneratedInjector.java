/*
 * Entry point installed in ViewComponent through which the view component injects an
 * AddTextDragView's members.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTextDragView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AddTextDragView_GeneratedInjector {
  /**
   * Called once from Hilt_AddTextDragView.inject during view construction.
   */
  void injectAddTextDragView(AddTextDragView addTextDragView);
}
