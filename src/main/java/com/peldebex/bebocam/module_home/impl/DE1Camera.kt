/*
 * Supplies the DE1 look for the camera screen through ICameraStyle: each method returns a drawable
 * resource id or a ViewInfo placement. Positions and sizes are written as plain numbers passed
 * through dp2px. Every method not overridden here takes the interface default. Shutter animation
 * is turned off, overriding the interface default of true.
 */
package com.peldebex.bebocam.module_home.impl

import android.content.Context
import android.util.Size
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.customview.DE1CameraDEView
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

class DE1Camera : ICameraStyle {
    override fun bottomView(): Int {
        return R.drawable.home_main_camera_bottom_de1
    }

    override fun borderView(): Int {
        return R.drawable.home_main_camera_preview_border_de
    }

    override fun topView(): Int {
        return R.drawable.home_main_camera_top_de1
    }

    override fun cameraBgMaskRes(): Int {
        return R.drawable.home_camera_de_mask
    }

    override fun isShutterAnimation(): Boolean {
        return false
    }

    override fun changeSizeBarView(): SizeBarView {
        // The size comes to dp2px(130) by dp2px(54), larger than ViewInfo's default of dp2px(121)
        // by dp2px(42), so it has to be given here; the bar sits dp2px(128) down at x 0.
        val viewInfo = ViewInfo(
            Pair(0f, dp2px(128f)),
            R.drawable.home_de1_camera_size_bar_btn_bg,
            Size(dp2px(110f + 20).toInt(), dp2px(32f + 22).toInt())
        )
        return SizeBarView(
            viewInfo,
            isCoverContent = false,
            horizontalPadding = dp2px(7f),
            verticalPadding = 0f
        )
    }

    override fun extraView(context: Context, viewModel: CameraViewModel): List<ExtraViewInfo> {
        val views = arrayListOf<ExtraViewInfo>()
        // A new view is built on each call and bound to the given view model, so the returned list
        // always holds exactly one entry. Unlike DE2Camera, no setResources call is made, so the
        // view keeps whatever resources it has without one.
        DE1CameraDEView(context).apply {
            setViewModel(viewModel)
            ExtraViewInfo(
                ViewInfo(
                    Pair(dp2px(13f), dp2px(29f)),
                    -1,
                    Size(dp2px(80f + 29f).toInt(), dp2px(66f).toInt())
                ),
                this
            ).let {
                views.add(it)
            }
        }
        return views
    }

    override fun shutterView(): ShutterViewInfo {
        return ShutterViewInfo(
            ViewInfo(
                Pair(dp2px(18f), dp2px(114f)),
                R.drawable.home_camera_shutter_btn_selector_de1
            )
        )
    }

    override fun flashView(): ViewInfo {
        return ViewInfo(
            Pair(dp2px(232f), dp2px(12f)),
            R.drawable.home_camera_flash_btn_selector_off_de1
        )
    }

    override fun swapView(): ViewInfo {
        return ViewInfo(
            Pair(dp2px(20f), dp2px(126f)),
            R.drawable.home_camera_swap_btn_selector_de1
        )
    }
}
