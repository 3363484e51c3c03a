package com.peldebex.bebocam.module_common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.databinding.CommonLogoutDialogLayoutBinding

/**
 * Centre dialog with a title, a description, an optional second description line (rightText) and
 * two buttons. onClick gets true for the confirm button and false for the cancel one; the dialog
 * is left for the caller to dismiss.
 *
 * The colour parameters are resource ids, except bottomCancelBackground and rightTextColor, which
 * are colour values.
 */
class LogoutConformDialog : DialogFragment {

    private lateinit var mBinding: CommonLogoutDialogLayoutBinding

    private var title: String = ""
    private var content: String = ""
    private var confirmString: String = ""
    private var cancelString: String = ""
    private var bottomCancelBackground: Int? = null
    private var textContentEndColor: Int? = null
    private var confirmBtnBgResource: Int? = null
    private var contentTextColor: Int? = null
    private var width: Int? = null
    private var bottomCanceTextColor: Int? = null
    private var rightText: String = ""
    private var rightTextColor: Int? = null
    private var layoutBgColor: Int? = null
    private var onClick: ((LogoutConformDialog, Boolean) -> Unit)? = null

    constructor() : super()

    constructor(
        title: String,
        content: String,
        confirmString: String,
        cancelString: String = "",
        bottomCancelBackground: Int? = null,
        textContentEndColor: Int? = null,
        confirmBtnBgResource: Int? = null,
        contentTextColor: Int? = null,
        width: Int? = null,
        bottomCanceTextColor: Int? = null,
        rightText: String = "",
        rightTextColor: Int? = null,
        layoutBgColor: Int? = null,
        onClick: (LogoutConformDialog, Boolean) -> Unit
    ) : this() {
        this.title = title
        this.content = content
        this.confirmString = confirmString
        this.cancelString = cancelString
        this.bottomCancelBackground = bottomCancelBackground
        this.textContentEndColor = textContentEndColor
        this.confirmBtnBgResource = confirmBtnBgResource
        this.contentTextColor = contentTextColor
        this.width = width
        this.bottomCanceTextColor = bottomCanceTextColor
        this.rightText = rightText
        this.rightTextColor = rightTextColor
        this.layoutBgColor = layoutBgColor
        this.onClick = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = CommonLogoutDialogLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        mBinding.root.setBackgroundColor(
            ContextCompat.getColor(context, layoutBgColor ?: ModuleResources.color.common_color_2B292F)
        )
        mBinding.settingLogoutTitle.text = title
        mBinding.tvSettingLogoutDes.text = content
        mBinding.tvSettingLogoutDes2.text = rightText
        mBinding.tvSettingLogoutDes2.visibility = if (rightText.isEmpty()) View.GONE else View.VISIBLE
        rightTextColor?.let { mBinding.tvSettingLogoutDes2.setTextColor(it) }

        mBinding.tvSettingLogoutConfirm.text = confirmString
        (confirmBtnBgResource ?: textContentEndColor)?.let { mBinding.tvSettingLogoutConfirm.setBackgroundResource(it) }
        contentTextColor?.let { mBinding.tvSettingLogoutConfirm.setTextColor(ContextCompat.getColor(context, it)) }

        mBinding.tvSettingLogoutCancel.text = cancelString.ifEmpty { getString(ModuleResources.string.common_cancel) }
        bottomCancelBackground?.let { mBinding.tvSettingLogoutCancel.setBackgroundColor(it) }
        bottomCanceTextColor?.let { mBinding.tvSettingLogoutCancel.setTextColor(ContextCompat.getColor(context, it)) }

        mBinding.tvSettingLogoutConfirm.setOnClickListener { onClick?.invoke(this, true) }
        mBinding.tvSettingLogoutCancel.setOnClickListener { onClick?.invoke(this, false) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = this@LogoutConformDialog.width ?: (resources.displayMetrics.widthPixels - dp2px(64f).toInt())
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setRightBtnText(text: String) {
        confirmString = text
        if (::mBinding.isInitialized) mBinding.tvSettingLogoutConfirm.text = text
    }

    fun setRightTextBg(@ColorRes color: Int) {
        if (::mBinding.isInitialized) mBinding.tvSettingLogoutConfirm.setBackgroundResource(color)
    }

    fun setRightTextColor(@ColorInt color: Int) {
        if (::mBinding.isInitialized) mBinding.tvSettingLogoutConfirm.setTextColor(color)
    }

    fun rightBtnClickable(clickable: Boolean) {
        if (::mBinding.isInitialized) {
            mBinding.tvSettingLogoutConfirm.isEnabled = clickable
            mBinding.tvSettingLogoutConfirm.alpha = if (clickable) 1f else 0.5f
        }
    }
}
