package com.peldebex.bebocam.module_home.ui

import android.view.View
import com.peldebex.bebocam.base_lib.ktx.gone

internal class ExposureHideRunnable(
  private val mainActivity: MainActivity,
) : Runnable {
  override fun run() {
    val it: View = mainActivity.mBinding.homeMainViewExposure
    it.gone();
    mainActivity.mViewModel.changeFrontExposure(false);
    // Restores the saved brightness after front exposure is turned off.
    mainActivity.setAppBrightness(mainActivity.screenBrightness);
  }
}
