/*
 * Hilt entry point in the view component through which Hilt_SettingItemView.inject fills
 * SettingItemView's injected fields; the component supplies the implementation.
 */
package com.peldebex.bebocam.module_common.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingItemView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SettingItemView_GeneratedInjector {
  void injectSettingItemView(SettingItemView settingItemView);
}
