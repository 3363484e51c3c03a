/*
 * Bottom sheet dialog whose content binding is created in getContentLayoutView and wired in
 * initView. Two of its click targets only dismiss. The third runs the stored callback, which
 * defaults to a no-op, and then dismisses. setShowFp1 reads the lateinit binding, so calling it
 * before the content is inflated throws.
 */
package com.peldebex.bebocam.module_common.customview

import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.databinding.CommonFramesTearDescDialogLayoutBinding
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog

class TearDescDialog(
    layoutId: Int,
) :
    BaseBottomSheetDialog(
        layoutId, 0, true
    ) {

    constructor() : this(0)

    private lateinit var mBinding: CommonFramesTearDescDialogLayoutBinding
    private var mClickListener: () -> Unit = { }

    override fun bindTitle(): String {
        return ""
    }

    override fun getContentLayoutView(): ViewBinding {
        mBinding = CommonFramesTearDescDialogLayoutBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.gotItTv.setOnClickListener {
            dismiss()
        }
        mBinding.closeIv.setOnClickListener {
            dismiss()
        }
        mBinding.tearDescFp1Root.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            mClickListener.invoke()
            dismiss()
        }
    }

    override fun observeView() {
    }

    fun setClickListener(listener: () -> Unit) {
        mClickListener = listener
    }

    fun setShowFp1(show: Boolean) {
        mBinding.tearDescFp1Root.visibility(show)
    }
}
