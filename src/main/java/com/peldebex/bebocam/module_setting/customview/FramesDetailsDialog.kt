/*
 * A full-screen bottom sheet shows one camera frame. It shows the frame's name, type, a type
 * description, an image banner and an action button whose look depends on the frame's state.
 * setShowData stores the frame, and initView reads it along with the MergerBitmapHelper
 * singleton's border and frames data. If no frame was set, initView leaves every view empty and
 * wires no listeners. The action button either just closes the sheet or calls selectedCallback and
 * then closes it. curUser.isVip in the activity-scoped SettingViewModel decides whether a paid
 * frame counts as locked.
 */
package com.peldebex.bebocam.module_setting.customview

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_common.ui.adapter.ImageAdapter
import com.peldebex.bebocam.module_setting.databinding.SettingFramesDetailsDialogLayoutBinding
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel

/**
 * type is passed on as the base dialog's themeId.
 */
class FramesDetailsDialog(
    type: Int,
    selectedCallback: () -> Unit
) : BaseBottomSheetDialog(themeId = type, isFullScreen = true) {
    /**
     * Assigned in getContentLayoutView, and initView reads it afterwards.
     */
    private lateinit var mBinding: SettingFramesDetailsDialogLayoutBinding

    /**
     * Set only through setShowData; while it is null, initView does nothing.
     */
    private var mCameraFramesBean: CameraFramesBean? = null
    /**
     * Shared with the host activity, so the VIP state reflects that activity's view model.
     */
    val mViewModel by activityViewModels<SettingViewModel>()
    /**
     * Stored from the constructor and invoked at most once per tap, just before dismiss.
     */
    private var selectedCallback: (() -> Unit)? = selectedCallback

    /**
     * Gives the no-argument constructor fragment re-creation needs. Such an instance has themeId
     * 0, a no-op callback and no frame data.
     */
    constructor() : this(0, {})

    override fun bindTitle(): String {
        return ""
    }

    override fun getContentLayoutView(): ViewBinding {
        mBinding = SettingFramesDetailsDialogLayoutBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initView() {
        mCameraFramesBean?.let {
            mBinding.framesDetailsTitle.text = getString(it.name)
            mBinding.framesDetailsType.text = it.type

            // Looks up the border entry with the frame's id; if none matches, no banner adapter is
            // set.
            val get = MergerBitmapHelper.get()
                .borderList
                .firstOrNull { b -> b.id == it.id }
            val borderMapList = get?.borderMapList
            // Picks the first frames-data entry with the same type and itemType 2, whose typeDesc
            // becomes the description text or an empty string if there is none.
            val first = MergerBitmapHelper
                .get()
                .getCameraFramesData()
                .firstOrNull { b -> b.type == it.type && b.itemType == 2 }
            mBinding.framesDetailsDescription.text = first?.typeDesc ?: ""
            // Banner shows the frame's icon followed by its border images
            borderMapList?.let { bean ->
                val urlList = mutableListOf<Any>(it.bannerIcon)
                // Each border value v becomes the path filesDir + "/camera_config/border/" + v +
                // ".png". It comes after the banner icon in the list.
                bean.values.forEach {
                    val fullPath = requireContext().filesDir.absolutePath +
                            "/camera_config/border/" + it + ".png"
                    urlList.add(fullPath)
                }
                mBinding.framesDetailsBanner.adapter = ImageAdapter(urlList)
            }

            // The Pro label shows only for frames that are not free.
            mBinding.framesDetailsTypePro.visibility(!it.isFree)

            mBinding.framesDetailsBack.setOnClickListener {
                dismiss()
            }

            mBinding.framesDetailsStatus.setOnClickListener {
                // Reads the current bean at click time. A frame in use only closes the sheet, and
                // any other frame fires the callback first. That includes a locked one.
                if (mCameraFramesBean?.isUsing == true) {
                    dismiss()
                } else {
                    selectedCallback?.invoke()
                    dismiss()
                }
            }

            // The in-use check comes first, so a paid frame in use by a non-VIP user still shows
            // the in-use state.
            if (mCameraFramesBean?.isUsing == true) {
                mBinding.framesDetailsStatusTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_D0D1DC_40
                    )
                )
                mBinding.framesDetailsStatusTv.text = getString(ModuleResources.string.common_in_use)
                mBinding.framesDetailsStatus.gradientBackGround(
                    colorRes = ModuleResources.color.common_color_29272B,
                    cornerRadius = dp2px(32f)
                )
            } else if (!it.isFree && !mViewModel.curUser.isVip) {
                // This is the locked state, a paid frame for a non-VIP user, shown with an unlock
                // label.
                mBinding.framesDetailsStatusTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_29272B
                    )
                )
                val drawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        ModuleResources.drawable.common_frame_details_pro_ic
                    )
                // The pro icon goes in the right-hand slot, after the label text.
                mBinding.framesDetailsStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                mBinding.framesDetailsStatusTv.text = getString(ModuleResources.string.common_unlock_now)
                mBinding.framesDetailsStatus.gradientBackGround(
                    colorRes = ModuleResources.color.common_color_C2E148,
                    cornerRadius = dp2px(32f)
                )
            } else {
                // This is the usable state, a free frame or a VIP user, with the same accent
                // background as the locked state.
                mBinding.framesDetailsStatusTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ModuleResources.color.common_color_29272B
                    )
                )
                mBinding.framesDetailsStatusTv.text =
                    getString(ModuleResources.string.common_camera_use)
                mBinding.framesDetailsStatus.gradientBackGround(
                    colorRes = ModuleResources.color.common_color_C2E148,
                    cornerRadius = dp2px(32f)
                )
            }
        }
    }

    override fun initData() {

    }

    override fun observeView() {
    }

    /**
     * Only initView reads the stored bean, so calling this after the views are filled does not
     * refresh them.
     */
    fun setShowData(cameraFramesBean: CameraFramesBean) {
        mCameraFramesBean = cameraFramesBean
    }
}
