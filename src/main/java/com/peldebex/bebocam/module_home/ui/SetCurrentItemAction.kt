/*
 * Switches the camera view pager to a fixed page without the scroll animation.
 */
package com.peldebex.bebocam.module_home.ui

internal class SetCurrentItemAction(
  private val mainActivity: MainActivity,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    mainActivity.mBinding.homeCameraFragmentViewpager.setCurrentItem(index, false);
  }
}
