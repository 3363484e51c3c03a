/*
 * Rebuilds the dot badges on settings items from a list of AppNewDotConfig. First, every dot
 * recorded earlier is removed from its parent view and the map is cleared. Then each config of a
 * known type adds a dot to the camera style item or the image background item, and that item's
 * listener records the new view back into dotViewList.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.ktx.addDot

class DotViewCollector(private val fragment: SettingMainFragment) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        data ?: return

        data as List<AppNewDotConfig>
        //置空所有DotView
        fragment.dotViewList.forEach {
            it.key.removeView(it.value)
        }
        // Clearing only after the removal loop keeps the map limited to dots that are on screen,
        // before new dots are recorded.
        fragment.dotViewList.clear()
        data.forEach {
            // Types other than CAMERA_STYLE and PHOTO_BG add no dot.
            when (it.dotType) {
                DotType.CAMERA_STYLE -> {
                    fragment.mBinding.settingCameraStyleSv.addDot(
                        fragment.mBinding.settingCameraStyleSv.mBinding.settingFunctionItemName
                    ) { view -> CameraStyleDotListener(fragment)(view) }
                }

                DotType.PHOTO_BG -> {
                    Log.d("addDot: ", "-00000000000==" + fragment.dotViewList.size + "---")
                    fragment.mBinding.settingImageBackgroundSv.addDot(
                        fragment.mBinding.settingImageBackgroundSv.mBinding.settingFunctionItemName
                    ) { view -> ImageBackgroundDotListener(fragment)(view) }
                }


                else -> {}
            }

        }


    }
}
