/*
 * Ends the front exposure effect when run: hides the overlay view, clears the view model's
 * front-exposure flag and restores saved screen brightness.
 */
package com.peldebex.bebocam.module_home.ui

import android.view.View
import com.peldebex.bebocam.base_lib.ktx.gone

internal class ExposureHideRunnable(
  private val mainActivity: MainActivity,
) : Runnable {
  override fun run() {
    val exposureView: View = mainActivity.mBinding.homeMainViewExposure
    exposureView.gone();
    mainActivity.mViewModel.changeFrontExposure(false);
    mainActivity.setAppBrightness(mainActivity.screenBrightness);
  }
}
