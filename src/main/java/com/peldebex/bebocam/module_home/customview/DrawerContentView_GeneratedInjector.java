/*
 * Hilt entry point installed in the view component; the component implements it so
 * Hilt_DrawerContentView can cast its component to this type and inject fields.
 */
package com.peldebex.bebocam.module_home.customview;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrawerContentView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface DrawerContentView_GeneratedInjector {
  void injectDrawerContentView(DrawerContentView drawerContentView);
}
