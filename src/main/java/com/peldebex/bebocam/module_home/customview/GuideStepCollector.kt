/*
 * Applies each guide step from a flow to the bottom navigation view by showing masks and raising
 * the highlighted element with translationZ. Null steps are ignored.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.flow.FlowCollector

class GuideStepCollector(private val view: BeboBottomNavigationView) : FlowCollector<GuideStepEnum?> {
    override suspend fun emit(value: GuideStepEnum?) {
        // A null value changes nothing, not even the mask.
        if (value == null) return
        // Shown for every step, including END, which then hides it again below.
        view.mBinding.homeUserGuideMainMask.visible()
        when (value) {
            GuideStepEnum.FIRST -> {}
            GuideStepEnum.SECOND -> {
                // Raising translationZ draws this element above siblings with lower elevation.
                // THIRD sets it back to 0.
                view.mBinding.rootBottomNavigationCamera.translationZ = 10f
            }

            GuideStepEnum.THIRD -> {
                view.mBinding.rootBottomNavigationCamera.translationZ = 0f
                view.mBinding.rootBottomNavigationWatermark.translationZ = 10f
                view.mBinding.imgBottomNavigationCameraClose.translationZ = 0f
                view.mBinding.homeUserGuideCloseMask.visible()
            }

            GuideStepEnum.END -> {
                view.mBinding.homeUserGuideMainMask.gone()
                view.mBinding.imgBottomNavigationCameraClose.translationZ = 0f
                view.mBinding.imgBottomNavigationCameraClose.translationZ = 10f
                view.mBinding.homeUserGuideCloseMask.gone()
            }
        }
    }
}
