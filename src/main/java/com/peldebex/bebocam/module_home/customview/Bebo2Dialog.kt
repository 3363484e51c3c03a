/*
 * Shows a fixed-height bottom sheet with a single-image banner, a close icon and an action button.
 * The binding is inflated in getContentLayoutView and stored in the lateinit field, so initView
 * throws if it runs before that inflation. Both click paths go through the activity-scoped view
 * model: closing clears a UI-setting flag, and the button opens the drawer.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_common.ui.adapter.ImageAdapter
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeBebo2DialogLayoutBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

class Bebo2Dialog : BaseBottomSheetDialog(customHeight = 634f.dp2px().toInt(), isOnlyContent = true) {

    /**
     * Scoped to the activity, so the drawer request and the user setting reach the same instance
     * that other screens of that activity use.
     */
    private val mViewModel: HomeViewModel by activityViewModels<CameraViewModel>()

    private val bannerImageList = listOf(R.drawable.home_dialog_banner_1)

    override fun getContentLayoutView(): ViewBinding {
        mBinding = HomeBebo2DialogLayoutBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun backGroundColor(): Int = android.R.color.transparent

    override fun bindTitle(): String = ""

    private lateinit var mBinding: HomeBebo2DialogLayoutBinding

    override fun initView() {
        val imageAdapter = ImageAdapter(bannerImageList)

        mBinding.homeBebo2Banner.apply {
            setCurrentItem(0)
            // With one banner image there is nothing to cycle, so looping stays off.
            isAutoLoop(false)
            setAdapter(imageAdapter, false)
        }
        // Only the top corners are rounded
        val topRadius = 32f.dp2px()
        mBinding.homeBebo2Container.gradientBackGround(
            cornerRadii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f),
            colorRes = com.peldebex.bebocam.module_common.R.color.common_color_333135
        )
        mBinding.homeBebo2BtnView.gradientBackGround(
            cornerRadius = 36f.dp2px(),
            colorRes = com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC
        )

        mBinding.homeBebo2CloseIv.setOnClickListener {
            this@Bebo2Dialog.dismiss()
            // A null setting or an already-false flag writes nothing. Otherwise the current
            // setting object is changed in place and passed back through changeUiConfig.
            val curConfig = mViewModel.curUser.uiSetting.value
            if (curConfig?.isCm1Dialog == true) {
                curConfig.isCm1Dialog = false
                mViewModel.curUser.changeUiConfig(curConfig)
            }
        }

        mBinding.homeBebo2BtnView.setOnClickListener {
            // The drawer is requested before dismissing.
            mViewModel.showDrawer(true)
            this@Bebo2Dialog.dismiss()
        }
    }

    override fun initData() {}

    override fun observeView() {

    }

}
