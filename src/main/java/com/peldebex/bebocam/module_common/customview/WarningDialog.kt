/*
 * Shows a bottom-sheet warning with a title, a description and one button that closes the sheet.
 * getContentLayoutView inflates the layout and stores its binding in mBinding, which initView and
 * every setter then use, so the setters work only after that method has run. Callers style the
 * button one property at a time or all at once through setBtnState.
 */
package com.peldebex.bebocam.module_common.customview

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonWarningDialogLayoutBinding
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog

/**
 * Bottom sheet with a fixed height of 230dp converted to pixels; the base rounds its top corners.
 */
class WarningDialog :
    BaseBottomSheetDialog(dp2px(230F).toInt()) {

    /**
     * Assigned only in getContentLayoutView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CommonWarningDialogLayoutBinding

    override fun getContentLayoutView(): ViewBinding {
        mBinding =
            CommonWarningDialogLayoutBinding.bind(
                layoutInflater.inflate(
                    R.layout.common_warning_dialog_layout,
                    null
                )
            )
        return mBinding
    }

    override fun backGroundColor(): Int = R.color.common_color_333135

    override fun bindTitle(): String = ""

    override fun initView() {
        mBinding.apply {
            tvCopyEmailDialogOk.setOnClickListener {
                // dismissAllowingStateLoss lets the click close the sheet even after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
        // A color resource loaded as a drawable replaces the root's background with a flat fill.
        mRootBinding.root.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.common_color_303030
        )
    }

    override fun initData() {

    }

    override fun observeView() {

    }

    fun setTitle(title: String) {
        mBinding.copyEmailDialogTitle.text = title
    }

    fun setContent(content: String) {
        mBinding.copyEmailDialogDesc.text = content
    }

    fun setBtnText(text: String) {
        mBinding.tvCopyEmailDialogOk.text = text
    }

    fun setBtnTextColor(color: Int) {
        mBinding.tvCopyEmailDialogOk.setTextColor(color)
    }

    fun setBtnBackGroundColor(color: Int, radius: Float) {
        mBinding.tvCopyEmailDialogOk.gradientBackGround(colorRes = color, cornerRadius = radius)
    }

    /**
     * backGroundColor goes to gradientBackGround as colorRes, while textColor goes straight to
     * setTextColor, which takes a resolved color value.
     */
    fun setBtnState(
        backGroundColor: Int,
        radius: Float,
        textColor: Int,
        text: String
    ) {
        setBtnBackGroundColor(backGroundColor, radius)
        setBtnText(text)
        setBtnTextColor(textColor)
    }
}
