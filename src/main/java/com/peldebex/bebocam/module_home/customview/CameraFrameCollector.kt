/*
 * Turns each emitted UserSetting into bottom-navigation images. The camera icon comes from the
 * emitted value. The frame icon and name come from the current user's framesId, looked up in
 * MergerBitmapHelper's frame list.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum
import kotlinx.coroutines.flow.FlowCollector

class CameraFrameCollector<T>(private val view: BeboBottomNavigationView) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null values change nothing.
        value?.let {
            it as UserSetting

            // Camera type whose localized name matches the selected negative
            val first = CameraTypeEnum.entries.first { type ->
                view.context.getString(type.homeCameraDrawerInfo.nameText) == it.negative
            }
            val icon = first.homeCameraDrawerInfo.icon
            view.mBinding.imgBottomNavigationCamera.setImageResource(icon)
            val framesId = view.mViewModel.curUser.framesId
            MergerBitmapHelper.get().getCameraFramesData().find { it.id == framesId }
                ?.let { bean ->
                    view.mBinding.imgBottomNavigationSaveMediaFrame.setImageResource(bean.smallIcon)
                    view.mBinding.tvBottomNavigationSaveMediaFrameName.text =
                        view.context.getString(bean.name)
                }
        }
    }
}
