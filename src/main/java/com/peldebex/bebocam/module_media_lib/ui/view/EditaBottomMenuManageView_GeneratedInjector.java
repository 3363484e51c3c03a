/*
 * Entry point installed in ViewComponent that lets the view component inject the members of an
 * EditaBottomMenuManageView.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditaBottomMenuManageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface EditaBottomMenuManageView_GeneratedInjector {
  /**
   * Hilt_EditaBottomMenuManageView.inject calls this once, from its constructors, after casting
   * the object returned by generatedComponent().
   */
  void injectEditaBottomMenuManageView(EditaBottomMenuManageView editaBottomMenuManageView);
}
