/*
 * Hilt entry point installed in the fragment component; Hilt_BaseBottomSheetDialog casts its
 * component to this interface and calls injectBaseBottomSheetDialog to fill the dialog's injected
 * fields.
 */
package com.peldebex.bebocam.module_common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseBottomSheetDialog_GeneratedInjector {
  void injectBaseBottomSheetDialog(BaseBottomSheetDialog baseBottomSheetDialog);
}
