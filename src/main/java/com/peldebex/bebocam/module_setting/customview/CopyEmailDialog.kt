/*
 * A full-screen bottom sheet with a dark background shows a title and description, and tapping the
 * address row copies an email address from a string resource to the clipboard.
 * getContentLayoutView assigns the lateinit mBinding. initView, setContent and setTitle all read
 * mBinding, so they need getContentLayoutView to have run first. Otherwise they throw
 * UninitializedPropertyAccessException.
 */
package com.peldebex.bebocam.module_setting.customview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_setting.R as SettingResources
import com.peldebex.bebocam.module_setting.databinding.SettingActivityCopyEmailBinding

/**
 * isFullScreen = true is passed to the base bottom sheet, and the title is left empty.
 */
class CopyEmailDialog : BaseBottomSheetDialog(isFullScreen = true) {
    /**
     * Assigned only in getContentLayoutView and reused by every other method here.
     */
    private lateinit var mBinding: SettingActivityCopyEmailBinding
    override fun backGroundColor(): Int {
        return ModuleResources.color.common_color_333135
    }
    override fun bindTitle(): String {
        return ""
    }

    override fun getContentLayoutView(): ViewBinding {
        // Inflated with a null parent, so the root's layout params come from whatever container
        // later holds it.
        mBinding = SettingActivityCopyEmailBinding.bind(layoutInflater.inflate(SettingResources.layout.setting_activity_copy_email, null))
        return mBinding
    }

    override fun initView() {
        mBinding.apply {
            this.tvCopyEmailDialogOk.setOnClickListener {
                // The state-loss variant avoids the exception plain dismiss throws if the host
                // state was already saved.
                dismissAllowingStateLoss()
            }
            // The drawable is looked up from a color resource, so it is a solid fill on the root
            // that mRootBinding holds.
            mRootBinding.root.background = ContextCompat.getDrawable(requireContext(),  ModuleResources.color.common_color_000000)
            copyEmailDialogEmailAddressRoot.setOnClickListener {
                val email: String = getString(SettingResources.string.setting_peldebex_gmail)
                val clipboard: ClipboardManager =
                    requireContext().getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                // The clip label is null, and only the plain address text goes on the clipboard.
                val clip = ClipData.newPlainText(null, email)
                clipboard.setPrimaryClip(clip)
                // Copying also closes the sheet, so one tap both copies the address and confirms.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initData() {
    }

    override fun observeView() {
    }

    fun setContent(content: String) {
        mBinding.apply {
            this.copyEmailDialogDesc.text = content
        }
    }

    fun setTitle(title: String) {
        mBinding.apply {
            this.copyEmailDialogTitle.text = title
        }
    }
}
