package com.peldebex.bebocam.module_common.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonCenterConfirmDialogLayoutBinding
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 居中的确认弹窗。标题和内容为空时显示注销账号的确认文字；startCountDown 之后确认键要等倒计时结束才能点。
 * listener 收到 true 为确认，false 为取消，关闭由调用方决定
 */
class CenterConfirmDialog : DialogFragment {

    private lateinit var mBinding: CommonCenterConfirmDialogLayoutBinding

    private var title: String = ""
    private var content: String = ""
    private var listener: ((CenterConfirmDialog, Boolean) -> Unit)? = null

    constructor() : super()
    constructor(
        title: String,
        content: String,
        listener: (CenterConfirmDialog, Boolean) -> Unit
    ) : this() {
        this.title = title
        this.content = content
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommonCenterConfirmDialogLayoutBinding.inflate(inflater, container, false)
        mBinding.commonPrivacyPolicyTvTitle.text =
            title.ifEmpty { getString(R.string.common_confirm_close_account_title) }
        mBinding.commonPrivacyPolicyTvContent.text =
            content.ifEmpty { getString(R.string.common_confirm_close_account_content) }
        mBinding.commonPrivacyPolicyTvAgree.text = getString(R.string.common_confirm)
        mBinding.commonPrivacyPolicyTvDisagree.text = getString(R.string.common_cancel)
        mBinding.commonPrivacyPolicyTvAgree.setOnClickListener { listener?.invoke(this, true) }
        mBinding.commonPrivacyPolicyTvDisagree.setOnClickListener { listener?.invoke(this, false) }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ScreenUtils.getScreenSize(context)[0] - dp2px(32f).toInt()
            }
        }
    }

    /**
     * The confirm button shows the seconds left and is enabled when they run out.
     */
    fun startCountDown(second: Int = 5) {
        mBinding.commonPrivacyPolicyTvAgree.isEnabled = false
        CountDownCoroutines.get().countDown(second, lifecycleScope, onTick = {
            mBinding.commonPrivacyPolicyTvAgree.text =
                "${getString(R.string.common_confirm)} ($it${getString(R.string.common_second)})"
        }, onFinish = {
            mBinding.commonPrivacyPolicyTvAgree.isEnabled = true
            mBinding.commonPrivacyPolicyTvAgree.text = getString(R.string.common_confirm)
        })
    }
}
