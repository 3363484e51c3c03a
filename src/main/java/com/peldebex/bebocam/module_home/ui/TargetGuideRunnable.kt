/*
 * Points the home user guide at the view model's first-guide view list when run.
 */
package com.peldebex.bebocam.module_home.ui

internal class TargetGuideRunnable(
  private val mainActivity: MainActivity,
) : Runnable {
  override fun run() {
    mainActivity.homeUserGuideView.targetViewList(mainActivity.mViewModel.userFirstGuideViewList, mainActivity.mViewModel);
  }
}
