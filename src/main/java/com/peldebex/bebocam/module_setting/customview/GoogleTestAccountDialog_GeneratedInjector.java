/*
 * Declares the single injection method of the fragment-scoped component, which the dialog's base
 * class calls once on attach to fill GoogleTestAccountDialog's members.
 */
package com.peldebex.bebocam.module_setting.customview;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoogleTestAccountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoogleTestAccountDialog_GeneratedInjector {
  void injectGoogleTestAccountDialog(
      GoogleTestAccountDialog googleTestAccountDialog);
}
