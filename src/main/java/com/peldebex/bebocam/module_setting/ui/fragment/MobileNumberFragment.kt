/*
 * Drives a phone-number entry screen. A text watcher formats the input into 3-4-4 groups and
 * enables the next button by length, a span-built protocol line links three agreements, and a
 * checkbox image gates submission. Pressing next passes the text to the activity-scoped
 * LoginViewModel, checks that its number has 11 characters, starts a spinner and requests the
 * server time. initObserve collects the view model's serverTime flow, asks for an SMS with a login
 * or bind tag, and navigates on success. A failure on either request toasts the message and calls
 * stopLoading to restore the button.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.startLoadingAnim
import com.peldebex.bebocam.base_lib.ktx.stopLoadingAnim
import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameFragment
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.base_lib.utils.toastViewCenter
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.ktx.inflate
import com.peldebex.bebocam.module_common.ktx.launchWithLoadingAndCollect
import com.peldebex.bebocam.module_common.ui.TextClick
import com.peldebex.bebocam.module_setting.databinding.SettingFragmentMobileNumberBinding
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 用途:手机号输入页面
 */
class MobileNumberFragment :
    BaseFrameFragment<SettingFragmentMobileNumberBinding, LoginViewModel>() {


    /**
     * Set on each change when the new length is not greater than currentText, so an unchanged
     * length, as when one character replaces another, also counts as deletion.
     */
    private var isDelete: Boolean = false
    /**
     * Length of the field's content after the last formatting pass, compared with the next change
     * to tell typing from deleting.
     */
    private var currentText = 0

    /**
     * Rotation returned by startLoadingAnim, kept so stopLoading and the success handler stop that
     * same animation.
     */
    var animation: RotateAnimation? = null

    /**
     * Scoped to the activity, so this fragment shares number, type and serverTime with anything
     * else that uses the same activity's LoginViewModel.
     */
    override val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]
    }


    override fun initRequestData() {
    }

    override fun initView(binding: SettingFragmentMobileNumberBinding): Unit = with(binding) {

        // setContent calls setText from inside this watcher, so onTextChanged re-enters with the
        // formatted text. The nested call sets currentText first, and the outer call then sets the
        // same value.
        mBinding.etSettingMobileNumberLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {

                    //输入的内容
                    val content = StringBuffer(s)
                    isDelete = content.length <= currentText

                    // 按 3-4-4 格式插入或删除空格
                    if (!isDelete) {
                        // Example: with "123" stored (currentText 3), typing 4 gives "1234",
                        // length 4, so a space goes in at index 3 to make "123 4". Typing the
                        // eighth digit gives length 9 and a space at index 8, so eleven digits end
                        // as 13 characters.
                        if (s.length == 4 || s.length == 9) {
                            if (s.length == 4) {
                                content.insert(3, " ")
                            } else {
                                content.insert(8, " ")
                            }

                            setContent(content)

                        }
                    }

                    if (isDelete) {
                        if (s.length == 4 || s.length == 9) {
                            // Deleting the digit after a gap leaves the gap at the end, as "123 4"
                            // becomes "123 " (length 4). The trailing space is dropped too, giving
                            // "123".
                            content.deleteCharAt(content.length - 1)
                            setContent(content)
                        }
                    }

                    currentText = content.length
                }
            }

            // Runs after any reformatting, so the length compared below includes the inserted
            // spaces.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    //都输入完成之后判断是否有值 有值得话给选中状态
                    mBinding.tvLoginNextBtn.isSelected = s.length >= MobileNumberFragmentKt.NUMBER_TEXT_LENGTH
                }
            }


        })

        /** 设置文字颜色 */


        try {
            // Any error while building this text is caught below and ignored, leaving
            // tvProtocolItem unchanged.
            val first =
                "《" + getString(ModuleResources.string.common_user_agreement) + "》"
            val second =
                "《" + getString(ModuleResources.string.common_privacy_policy) + "》"
            val third =
                "《" + getString(ModuleResources.string.common_vip_agreement) + "》"
            // The order in the text is user agreement, VIP agreement, then privacy policy. Each
            // part is wrapped in 《》, which gives indexOf distinct strings to find.
            val main = first + third + second


            val stringBuilder = SpannableStringBuilder(main)

            // Each part gets its own ForegroundColorSpan instance, because setting an existing
            // span object again on a Spannable moves it instead of adding a second one.
            val firstWhiteColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ModuleResources.color.common_white
                )
            )

            val secondWhiteColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ModuleResources.color.common_white
                )
            )
            val thirdWhiteColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ModuleResources.color.common_white
                )
            )
            val firstClickStart = main.indexOf(
                first, 0, false
            )

            // secondClickStart marks the VIP part (third) and thirdClickStart marks the privacy
            // part (second), matching their order in main.
            val secondClickStart = main.indexOf(
                third, 0, false
            )

            val thirdClickStart = main.indexOf(
                second, 0, false
            )
            // TextClick codes used: 2 on the user agreement, 3 on the VIP agreement, 1 on the
            // privacy policy.
            stringBuilder
                .setSpan(
                    TextClick(2, requireContext()),
                    firstClickStart,
                    firstClickStart + first.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            stringBuilder
                .setSpan(
                    TextClick(3, requireContext()),
                    secondClickStart,
                    secondClickStart + third.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            stringBuilder
                .setSpan(
                    TextClick(1, requireContext()),
                    thirdClickStart,
                    thirdClickStart + second.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            stringBuilder
                .setSpan(
                    firstWhiteColor,
                    firstClickStart,
                    firstClickStart + first.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            stringBuilder
                .setSpan(
                    secondWhiteColor,
                    secondClickStart,
                    secondClickStart + third.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            stringBuilder
                .setSpan(
                    thirdWhiteColor,
                    thirdClickStart,
                    thirdClickStart + second.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

            // LinkMovementMethod lets taps on the text reach clickable spans, and the transparent
            // highlight hides the tap background.
            mBinding.tvProtocolItem.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvProtocolItem.highlightColor = Color.TRANSPARENT

            mBinding.tvProtocolItem.text = stringBuilder

        } catch (e: Throwable) {
        }


        mBinding.loginBackImg.setOnClickListener {
            requireActivity().finish()
        }


        // The label flips both itself and the image, while the image flips only itself. Only the
        // image's selected state is checked before submission.
        tvLoginReadProtocol.setOnClickListener {
            it.isSelected = !it.isSelected
            mBinding.imgLoginReadProtocol.isSelected =
                !mBinding.imgLoginReadProtocol.isSelected
        }

        imgLoginReadProtocol.setOnClickListener {
            it.isSelected = !it.isSelected
        }


        mBinding.tvLoginNextBtn.setOnClickListener {
            // The raw text still holds the formatting spaces. The check below reads
            // mViewModel.number as inputNumber set it, so a tap does nothing unless it has exactly
            // 11 characters.
            val content: String = mBinding.etSettingMobileNumberLogin.text?.toString() ?: ""
            mViewModel.inputNumber(content)
            //说明号码正确
            if (mViewModel.number.length == 11) {
                if (!mBinding.imgLoginReadProtocol.isSelected) {
                    showToast(getString(ModuleResources.string.common_please_read_protocol))
                    return@setOnClickListener
                }

                // The label is cleared so the spinner shows in its place; stopLoading puts it back
                // on failure.
                animation = mBinding.mobileNumberLoading.startLoadingAnim()
                mBinding.tvLoginNextBtn.text = ""
                launchWithLoadingAndCollect({
                    mViewModel.getServerTime()
                }) {
                    // The try covers only assigning the callbacks, not their later execution.
                    try {
                        onError = {
                            stopLoading()
                        }
                        // A non-null time goes to changeServerTime, and initObserve, collecting
                        // serverTime, continues with the SMS request. Only the rotation stops
                        // here; the button text stays empty.
                        onSuccess = { serverTime ->
                            if (serverTime != null) {
                                Log.d("mViewModel---frag", serverTime.time)
                                mViewModel.changeServerTime(serverTime.time)
                            }
                            mBinding.mobileNumberLoading.stopLoadingAnim(animation)
                        }
                        onFailed = { _, msg ->
                            msg?.let { msg ->
                                toast(msg, 0)
                            }
                            stopLoading()
                        }
                    } catch (e: Throwable) {
                        stopLoading()
                    }
                }
            }

        }

    }


    /**
     * Moving the cursor to the end is needed because setText resets the selection; without it,
     * typing would continue before the formatted text.
     */
    private fun setContent(content: StringBuffer) {
        mBinding.etSettingMobileNumberLogin.setText(content.toString())
        mBinding.etSettingMobileNumberLogin.setSelection(content.length)
    }

    override fun initObserve() {


        val time = mViewModel.serverTime
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so values that arrive while
            // the fragment is stopped are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                time.collect {
                    try {
                        // Needs a non-empty server time and a number of exactly 11 characters;
                        // otherwise the value is skipped silently.
                        if (mViewModel.number.isNotEmpty() && it.isNotEmpty() && mViewModel.number.length == 11) {

                            // A type of 0 sends "login", 2 sends "bind", and any other value sends
                            // an empty string.
                            val name = if (mViewModel.type == 0) {
                                "login"
                            } else if (mViewModel.type == 2) {
                                "bind"
                            } else {
                                ""
                            }

                            this@MobileNumberFragment.launchWithLoadingAndCollect({
                                mViewModel.sendSms(it, name)
                            }) {
                                // On success navNext(true) moves on, and the spinner is left
                                // running here.
                                onSuccess = {
                                    mViewModel.navNext(true)
                                }
                                onFailed = { _, msg ->
                                    msg?.let { msg ->
                                        toast(msg, 0)
                                    }
                                    stopLoading()
                                }
                                // Inside this lambda, it is the error, not the server time.
                                onError = {
                                    stopLoading()
                                    it.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
            }
        }
    }


    private fun showToast(msg: String) {
        // The cast requires the layout's root to be a TextView; otherwise it throws
        // ClassCastException.
        val tv = requireActivity().inflate(ModuleResources.layout.common_toast_center_view_preview) as TextView
        tv.text = msg
        toastViewCenter(tv)
    }

    /**
     * Undoes what the next button did: stops the stored rotation and puts back the next-step
     * label. Both request handlers call it on failure and error.
     */
    fun stopLoading() {
        mBinding.mobileNumberLoading.stopLoadingAnim(animation)
        mBinding.tvLoginNextBtn.text = getString(ModuleResources.string.common_next_step)
    }


}
