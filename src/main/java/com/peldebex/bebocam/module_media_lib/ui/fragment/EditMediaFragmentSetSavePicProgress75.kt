/*
 * Sets the save progress bar to 75 percent.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

internal fun EditMediaFragment.setSavePicProgress75() {
    mBinding.savePicProgressRoot.setProgress(75)
}
