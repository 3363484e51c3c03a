/*
 * Callback taking a chosen index: 0 removes the guide view and its mask, 1 turns on saving after
 * shooting, and other values do nothing.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.module_common.bean.bean.UserSetting

internal class SaveAfterShootingSetter(
  private val mainActivity: MainActivity,
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    if (index == 0) {
      mainActivity.mBinding.root.removeView(mainActivity.guideView);
      mainActivity.mBinding.homeBottomNavigationView.setSaveViewMask(false);
    } else if (index == 1) {
      val userSetting: UserSetting? = mainActivity.mViewModel.curUser.userSetting.value
      // With no current setting value, index 1 is ignored.
      if (userSetting != null) {
        userSetting.isSaveAfterShooting = true;
        mainActivity.mViewModel.curUser.updateUserSetting(userSetting);
      }
    }
  }
}
