/*
 * Hilt entry point installed in the view component; the component implements it, letting
 * Hilt_DE1CameraDEView cast the component and inject a DE1CameraDEView.
 */
package com.peldebex.bebocam.module_home.customview;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DE1CameraDEView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface DE1CameraDEView_GeneratedInjector {
  void injectDE1CameraDEView(DE1CameraDEView DE1CameraDEView);
}
