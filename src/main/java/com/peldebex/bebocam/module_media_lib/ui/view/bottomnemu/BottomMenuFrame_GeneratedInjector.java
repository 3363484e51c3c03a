/*
 * Interface added to Hilt's ViewComponent whose one method lets Hilt_BottomMenuFrame ask the
 * view's component to inject a BottomMenuFrame.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomMenuFrame.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BottomMenuFrame_GeneratedInjector {
  void injectBottomMenuFrame(BottomMenuFrame bottomMenuFrame);
}
