/*
 * Hilt entry point in ViewComponent for BottomMenuGraffiti; Hilt_BottomMenuGraffiti casts its
 * component to this type before injecting itself.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomMenuGraffiti.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BottomMenuGraffiti_GeneratedInjector {
  void injectBottomMenuGraffiti(BottomMenuGraffiti bottomMenuGraffiti);
}
