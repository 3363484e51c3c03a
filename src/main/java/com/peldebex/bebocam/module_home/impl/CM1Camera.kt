/*
 * Supplies the CM1 model's look on the home camera screen: drawable ids for frames and controls,
 * with control positions given as dp converted to pixels. It turns the shutter animation off and
 * enables the function-view change. It adds one extra view, a mode selector tied to
 * CameraViewModel, which starts from the saved BNP mode and passes each reported change to
 * applyBnpMode.
 */
package com.peldebex.bebocam.module_home.impl

import android.content.Context
import android.util.Size

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.customview.Cm1BnpModeView
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

class CM1Camera : ICameraStyle {
    override fun bottomView(): Int = R.drawable.home_main_camera_bottom_cm1

    override fun topView(): Int = R.drawable.home_main_camera_top_cm1

    override fun previewMask(): Int = -1

    /**
     * The print-exit shadow comes from the common module and is the drawable named for the 3D
     * model, not one made for CM1.
     */
    override fun printExitShadowRes(): Int = com.peldebex.bebocam.module_common.R.drawable.common_main_take_pic_gradient_view_3d

    override fun borderView(): Int = R.drawable.home_main_camera_preview_border_cm1

    override fun isShutterAnimation(): Boolean = false

    override fun isChangeFunctionView(): Boolean = true

    override fun shutterAnimationDirection(): ShutterAnimationDirection = ShutterAnimationDirection.DOWN

    /**
     * Only the shutter button is given here, and the second ShutterViewInfo value is null.
     */
    override fun shutterView(): ShutterViewInfo = ShutterViewInfo(
        shutterView = ViewInfo(dp2px(30f) to dp2px(73f), R.drawable.home_camera_shutter_btn_selector_cm1),
        null
    )

    override fun flashView(): ViewInfo = ViewInfo(
        position = dp2px(214f) to dp2px(22f),
        resId = R.drawable.home_camera_flash_btn_selector_off_cm1
    )

    override fun swapView(): ViewInfo = ViewInfo(
        position = dp2px(25f) to dp2px(87f),
        resId = R.drawable.home_camera_swap_btn_selector_cm1
    )

    /**
     * The size bar gets an explicit size of 135 by 56 dp and 7 dp of horizontal padding, all
     * converted to pixels.
     */
    override fun changeSizeBarView(): SizeBarView = SizeBarView(
        viewInfo = ViewInfo(
            position = dp2px(96f) to dp2px(85f),
            resId = R.drawable.home_cm1_camera_size_bar_btn_bg,
            viewSize = Size(dp2px(135f).toInt(), dp2px(56f).toInt())
        ),
        horizontalPadding = dp2px(7f)
    )

    /**
     * Builds a new Cm1BnpModeView on every call, and its ViewInfo carries resId -1 with only a
     * position and a size.
     */
    override fun extraView(context: Context, viewModel: CameraViewModel): List<ExtraViewInfo> {
        val list = mutableListOf<ExtraViewInfo>()
        list.add(
            ExtraViewInfo(
                viewInfo = ViewInfo(
                    position = 0f to dp2px(8f),
                    resId = -1,
                    viewSize = Size(dp2px(53f).toInt(), dp2px(84f).toInt())
                ),
                view = Cm1BnpModeView(context).apply {
                    val saved = viewModel.getSavedBnpMode()
                    // The saved mode is applied before onModeChanged is assigned, so restoring it
                    // cannot reach applyBnpMode through the lambda below.
                    setCurrentMode(saved, false)
                    onModeChanged = { mode ->
                        viewModel.applyBnpMode(mode)
                    }
                }
            )
        )
        return list
    }


}
