package com.peldebex.bebocam.module_home.customview;

import U5.e_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrawerContentView.class
)
@InstallIn(e_2.class)
@GeneratedEntryPoint
public interface DrawerContentView_GeneratedInjector {
  /**
   * Hilt_DrawerContentView reaches this method by casting its generated component, and calls it at
   * most once per view.
   */
  void injectDrawerContentView(DrawerContentView drawerContentView);
}
