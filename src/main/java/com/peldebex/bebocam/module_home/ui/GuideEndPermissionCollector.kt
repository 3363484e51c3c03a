/*
 * Requests camera permission once a GuideStepEnum.END value arrives, provided the
 * first-permission-check preference is true and the current user's isGuide is false.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.flow.FlowCollector

class GuideEndPermissionCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value?.let {
      // A non-null value that is not a GuideStepEnum throws ClassCastException.
      val step = it as GuideStepEnum
      // A missing preference counts as true; a null userInfo skips the request.
      if (SpUtils.getBoolean(
          "first_check_permission", true
        ) == true && step == GuideStepEnum.END
      ) {
        activity.mViewModel.curUser.userInfo.value?.let { userInfo ->
          if (!userInfo.isGuide) {
            activity.requestCameraPermission()
          }
        }
      }
    }
  }
}
