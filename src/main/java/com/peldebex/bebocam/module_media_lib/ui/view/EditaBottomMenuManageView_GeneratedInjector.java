package com.peldebex.bebocam.module_media_lib.ui.view;

import U5.e_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditaBottomMenuManageView.class
)
@GeneratedEntryPoint
@InstallIn(e_2.class)
public interface EditaBottomMenuManageView_GeneratedInjector {
  /**
   * Hilt_EditaBottomMenuManageView.inject() casts its component to this interface.
   */
  void injectEditaBottomMenuManageView(EditaBottomMenuManageView editaBottomMenuManageView);
}
