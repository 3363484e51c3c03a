/*
 * Shows a bottom sheet that offers WeChat or phone login, and both routes are blocked until the
 * user ticks the agreement toggle. initView builds one line of agreement links and sets up the
 * click handlers. A WeChat tap asks the pay manager to start WeChat authorisation, with arguments
 * that depend on whether the user in the activity-scoped view model is VIP. Success comes back
 * later as a WXLoginStatus event handled on the main thread, which reports true to loginCallback
 * and dismisses. A phone tap dismisses and routes to "/app/login" without calling loginCallback.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.toastViewCenter
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonLoginChooseFragmentLayoutBinding
import com.peldebex.bebocam.module_common.enums.WXLoginStatus
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ktx.inflate
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * loginCallback is nullable and is only ever invoked with true; the sheet height given to the base
 * is 360 dp converted to pixels.
 */
@EventBusRegister
class LoginChooseFragment(val loginCallback:((login:Boolean)->Unit)?=null) :
    BaseBottomSheetDialog(dp2px(360f).toInt(), isOnlyContent = true) {

    /**
     * This is set only in getContentLayoutView, so any read before that method runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding:CommonLoginChooseFragmentLayoutBinding

    /**
     * The cast runs when the fragment is constructed and throws ClassCastException if the factory
     * returns any other manager type.
     */
    private val payManager = PayManagerFactory.createPayManager() as InlandPayManager

    /**
     * Scoped to the hosting activity, so curUser is the same user state that the activity and its
     * other fragments see.
     */
    private val mViewmodel by activityViewModels<BaseViewModel>()

    override fun backGroundColor(): Int {
        return R.color.common_color_333135
    }

    override fun bindTitle(): String {
        return ""
    }

    override fun getContentLayoutView(): ViewBinding {
        // Inflates without a parent and keeps the binding in mBinding so initView and the click
        // handlers can reach the protocol views.
        return CommonLoginChooseFragmentLayoutBinding.bind(layoutInflater.inflate(R.layout.common_login_choose_fragment_layout,null))
            .also {
                mBinding=it
            }
    }

    override fun initView() {
        mRootBinding.root.background = ContextCompat.getDrawable(requireContext(), R.color.common_color_303030)

        try {
            // The three titles are each wrapped in 《 》 and joined with no separator, in service,
            // VIP, privacy order.
            val serviceProtocol =  "《" + getString(R.string.common_user_agreement)+ "》"
            val privacyPolicy =  "《" + getString(R.string.common_privacy_policy)+ "》"
            val vipProtocol =  "《" + getString(R.string.common_vip_agreement)+ "》"
            val str = "$serviceProtocol$vipProtocol$privacyPolicy"
            val spannableBuilder = SpannableStringBuilder(str)
            val serviceTextColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))
            val vipTextColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))
            val privacyTextColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_white))
            // indexOf returns the first match, so if two titles resolved to the same text, both of
            // their spans would land on the first copy.
            val serviceIndexOf = str.indexOf(serviceProtocol)
            val vipIndexOf = str.indexOf(vipProtocol)
            val privacyIndexOf = str.indexOf(privacyPolicy)
            // click types: 2 user agreement, 3 VIP agreement, 1 privacy policy
            spannableBuilder.setSpan(
                TextClick(2,requireContext()),
                serviceIndexOf,
                serviceIndexOf + serviceProtocol.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder.setSpan(
                TextClick(3,requireContext()),
                vipIndexOf,
                vipIndexOf + vipProtocol.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder.setSpan(
                TextClick(1,requireContext()),
                privacyIndexOf,
                privacyIndexOf + privacyPolicy.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // These colour spans cover exactly the same ranges as the click spans, which paints
            // every linked title white.
            spannableBuilder.setSpan(
                serviceTextColorSpan,
                serviceIndexOf,
                serviceIndexOf + serviceProtocol.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder.setSpan(
                vipTextColorSpan,
                vipIndexOf,
                vipIndexOf + vipProtocol.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder.setSpan(
                privacyTextColorSpan,
                privacyIndexOf,
                privacyIndexOf + privacyPolicy.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // LinkMovementMethod lets the TextView pass touches on to clickable spans, and the
            // transparent highlight hides the tint that would show on press.
            mBinding.tvProtocolItem.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvProtocolItem.highlightColor = Color.TRANSPARENT
            mBinding.tvProtocolItem.text = spannableBuilder
        }catch (e:Throwable){}

        // The toggle's selected state is the only record of agreement, and both login buttons
        // check it before doing anything.
        mBinding.imgLoginReadProtocol.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        mBinding.commonLoginChooseFragmentWechatBg.setOnClickListener {
            if (!mBinding.imgLoginReadProtocol.isSelected){
                showToast(getString(R.string.common_please_read_protocol))
                return@setOnClickListener
            }
            // VIP users send only the source, while everyone else also passes "login_wechat".
            if (mViewmodel.curUser.isVip) {
                payManager.sendAuthWx(WXLoginSource.SETTING_BANNER)
            }else{
                payManager.sendAuthWx(WXLoginSource.SETTING_BANNER,"login_wechat")
            }
        }

        mBinding.commonLoginChoosePhone.setOnClickListener {
            if (!mBinding.imgLoginReadProtocol.isSelected){
                showToast(getString(R.string.common_please_read_protocol))
                return@setOnClickListener
            }
            // The sheet is dismissed before routing, and the login route receives type 0.
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/app/login").withInt("type", 0).navigation()
        }
    }

    override fun initData() {
    }

    override fun observeView() {

    }


    /**
     * An event counts as success only when both code and state are non-null; any other event is
     * ignored and the sheet stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLoginSuccess(event: WXLoginStatus){
        if (event.code!=null&&event.state!=null){
            loginCallback?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    /**
     * The inflated root is cast to TextView, so the layout's root must be a TextView or the cast
     * throws.
     */
    private fun showToast(msg:String){
        val view = requireActivity()
            .inflate(R.layout.common_toast_center_view_preview) as TextView
        view.text = msg
        toastViewCenter(view)
    }

}
