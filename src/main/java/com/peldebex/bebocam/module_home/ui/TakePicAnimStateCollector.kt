/*
 * Shows or hides a save guide overlay as take-picture animation states arrive. On COMPLETE_ONE, if
 * the user's UI setting still asks for the frame guide and the user is not 3D series, the flag is
 * cleared and saved, then guideView is added over the root layout with the save view masked.
 * STARTED_TWO removes a still-attached guide and lifts the mask; other states do nothing.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import kotlinx.coroutines.flow.FlowCollector

class TakePicAnimStateCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value?.let {
      // Any non-null value must be a TakeAnimState, or the cast throws out of emit.
      when (it as TakeAnimState) {
        TakeAnimState.COMPLETE_ONE -> {
          if (activity.mViewModel.curUser.uiSetting.value?.isShowFrameGuide == true && !activity.mViewModel.curUser.is3DSeries()) {
            //更新状态
            activity.mViewModel.curUser.uiSetting.value?.let { value -> value.isShowFrameGuide = false
              activity.mViewModel.curUser.changeUiConfig(value)
            }
            //更新ui
            val guideViewLocation = activity.mBinding.homeBottomNavigationView.getGuideViewLocation()
            // addView throws for a view that already has a parent, so an earlier overlay is
            // detached first.
            if (activity.guideView.parent != null) {
              activity.mBinding.root.removeView(activity.guideView)
            }
            val layoutParams = ConstraintLayout.LayoutParams(
              ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            activity.guideView.setSaveState(activity.mViewModel.curUser.userSetting.value?.isSaveAfterShooting == true, activity.mViewModel.curUser.isVip)
            activity.mBinding.root.addView(activity.guideView, layoutParams)
            activity.mBinding.homeBottomNavigationView.setSaveViewMask(true)
            // The margin is the root height minus the second location entry, e.g. 2000 − 1700 =
            // 300.
            layoutParams.bottomMargin =
              (activity.mBinding.root.height - guideViewLocation[1])
            // Closing the guide removes it and the save-view mask; switching it on turns on saving
            // after shooting.
            activity.guideView.setOnClickListener(SaveAfterShootingSetter(activity))
          }
        }

        // The parent check keeps this from unmasking when no guide is shown.
        TakeAnimState.STARTED_TWO -> {
          if (activity.guideView.parent != null) {
            activity.mBinding.homeBottomNavigationView.setSaveViewMask(false)
            activity.mBinding.root.removeView(activity.guideView)
          }
        }

        else -> {}
      }
    }
  }
}
