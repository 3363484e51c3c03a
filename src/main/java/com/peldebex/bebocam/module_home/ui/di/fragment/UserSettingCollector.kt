/*
 * For each non-null UserSetting, passes its negative to changeNegativeConfigChange and resolves
 * currentSizeEnum from cameraSizeId. It calls changeRenderViewSize only when the render view's tag
 * is set and differs from the new size's id.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import kotlinx.coroutines.flow.FlowCollector

internal class UserSettingCollector(
    private val fragment: MainCameraFragment,
) : FlowCollector<UserSetting?> {
    override suspend fun emit(value: UserSetting?) {
        value?.let { userSetting ->
            val negative = userSetting.negative
            fragment.mViewModel.changeNegativeConfigChange(negative)
            fragment.mViewModel.currentSizeEnum =
                EditCameraSizeEnums.getEnums(userSetting.cameraSizeId)
            // A null tag skips resizing. The comparison uses equals, so the tag counts as
            // unchanged only if it holds an equal value of id's type.
            if (fragment.lfHomeCameraEffectRenderView.tag != null &&
                fragment.lfHomeCameraEffectRenderView.tag != fragment.mViewModel.currentSizeEnum.id
            ) {
                fragment.changeRenderViewSize()
            }
        }
    }
}
