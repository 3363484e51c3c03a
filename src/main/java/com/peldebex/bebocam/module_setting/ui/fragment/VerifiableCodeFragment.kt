/*
 * Runs the screen where the user types a four-character SMS code, for one of three flows chosen by
 * the activity-scoped LoginViewModel's type: 0 logs in, 2 binds a mobile number, and any other
 * value closes the account through SettingViewModel. Every submit first fetches the server time,
 * then sends that time with the code to the chosen call. A 60-second countdown gates the resend
 * link: clicks are ignored until countdownJob has completed, and each resend restarts it. Typing
 * the fourth character auto-clicks the next button. initRequestData may switch type from 0 to 2
 * before any submit, so a VIP user whose mobile is unbound goes through the bind flow instead.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.startLoadingAnim
import com.peldebex.bebocam.base_lib.ktx.stopLoadingAnim
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameFragment
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.toastViewCenter
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ktx.hideKeyboard
import com.peldebex.bebocam.module_common.ktx.launchWithLoadingAndCollect
import com.peldebex.bebocam.module_setting.R
import com.peldebex.bebocam.module_setting.databinding.SettingFragmentVerifiableCodeBinding
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerifiableCodeFragment : BaseFrameFragment<SettingFragmentVerifiableCodeBinding, LoginViewModel>() {

    /**
     * Holds the spinner animation that startLoadingAnim returns on submit, so stopLoading can stop
     * that same instance; it is null until the first submit.
     */
    var animation: RotateAnimation? = null
    /**
     * Null on a Google build, where no inland purchase waits for the login.
     */
    private val payManager = PayManagerFactory.createPayManager() as? InlandPayManager
    /**
     * Null until startCountDown first runs, and replaced on every restart. The resend guard treats
     * null like a running countdown, because null?.isCompleted is not true.
     */
    private var countdownJob: Job? = null

    override fun initView(binding: SettingFragmentVerifiableCodeBinding): Unit = with(binding) {
        mBinding.loginBackImg.setOnClickListener {
            mViewModel.navNext(false)
        }
        // Type 1 masks the signed-in user's own mobile, or an empty string if no user info is
        // loaded; every other type uses mViewModel.number.
        val mobile = when (mViewModel.type) {
            1 -> {
                mViewModel.currentUser.userInfo.value?.mobile ?: ""
            }

            else -> {
                mViewModel.number
            }
        }
        // An empty number leaves the default description. replaceRange(3, 7, ...) needs at least 7
        // characters; for example 12345678901 is shown as 123****8901.
        if (mobile.isNotEmpty()) {
            mBinding.tvSettingMobileNumberMsgDes.text = getString(
                R.string.setting_send_msg_to_mobile,
                mobile.replaceRange(3, 7, "****")
            )
        }
        // Starts the countdown at once, so resend stays blocked for the first 60 seconds on this
        // screen.
        startCountDown()
        mBinding.tvCountdown.setOnClickListener {
            // Resending is only allowed once the running countdown has finished
            if (countdownJob?.isCompleted != true) return@setOnClickListener
            // Dims the link to the 50% white color while the new countdown runs; onFinish restores
            // the D0D1DC color.
            mBinding.tvCountdown.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.peldebex.bebocam.module_common.R.color.common_color_FFFFFF_50
                )
            )
            // Login and bind resend through smsAgain. The close-account send needs the server
            // time, so it chains getServerTime into closeAccountSendSms with an empty callback.
            when (mViewModel.type) {
                0, 2 -> {
                    mViewModel.smsAgain()
                }

                else -> {
                    launchWithLoadingAndCollect({
                        mViewModel.getServerTime()
                    }) {
                        onSuccess = {
                            it?.let {
                                settingViewModel.closeAccountSendSms(it.time) { }
                            }
                        }
                    }
                }
            }
            // Hides any earlier wrong-code message and restarts the 60-second countdown right
            // away, without waiting for the send to succeed.
            mBinding.tvCodeError.visibility(false)
            startCountDown()
        }
        mBinding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The button is highlighted at four or more characters, and every edit resets
                    // the underline color. Reaching exactly four triggers the click listener set
                    // in initObserve, so a typed code is submitted without a tap; a fifth
                    // character does not submit again.
                    mBinding.tvLoginNextBtn.isSelected = it.length >= 4
                    mBinding.codeEdit.setBottomSelectedColor(
                        com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC
                    )
                    if (s.length == 4) {
                        mBinding.tvLoginNextBtn.performClick()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Counts down 60 ticks in lifecycleScope under the tag Code. Each tick writes the remaining
     * seconds into tvCountdown, and the finish turns it back into a resend link. The returned job
     * is stored so the resend guard and onStop can reach it.
     */
    private fun startCountDown() {
        countdownJob = CountDownCoroutines.get().countDown(
            count = 60,
            scope = lifecycleScope,
            tag = "Code",
            onTick = { seconds ->
                mBinding.tvCountdown.text = getString(R.string.setting_countdown_text, seconds)
            },
            onFinish = {
                mBinding.tvCountdown.text = getString(R.string.setting_resent_code)
                mBinding.tvCountdown.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC
                    )
                )
            }
        )
    }

    /**
     * Undoes the submit state by stopping the spinner and restoring the button label that was
     * cleared on submit. It is called on every failure or error and after a successful bind.
     */
    private fun stopLoading() {
        mBinding.verifiableCodeLoading.stopLoadingAnim(animation)
        mBinding.tvLoginNextBtn.text = getString(com.peldebex.bebocam.module_common.R.string.common_complete)
    }

    /**
     * Looked up from the activity on each access, so it returns the one instance shared across
     * that activity. It needs the fragment to be attached, as requireActivity does.
     */
    val settingViewModel: SettingViewModel
        get() = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)

    override fun initObserve() {
        mBinding.tvLoginNextBtn.setOnClickListener {
            mBinding.codeEdit.text?.let { text ->
                if (text.length < 4) return@setOnClickListener
                Log.d("startCountDown----", "--------------complete------")
                // Empties the label so the spinner shows in its place; stopLoading puts the label
                // back.
                mBinding.tvLoginNextBtn.text = ""
                animation = mBinding.verifiableCodeLoading.startLoadingAnim()
                // Each flow waits for the server time and passes its time field with the code; a
                // null result skips all three branches.
                launchWithLoadingAndCollect({ mViewModel.getServerTime() }) {
                    onSuccess = {
                        it?.let { map ->
                            when (mViewModel.type) {
                                2 -> {
                                    launchWithLoadingAndCollect({
                                        mViewModel.bindMoble(
                                            text.toString(),
                                            map.time
                                        )
                                    }) {
                                        onSuccess = {
                                            showCenterToast(getString(R.string.setting_is_bind))
                                            mViewModel.updateUserInfoAfterBind()
                                            stopLoading()
                                            hideKeyboard()
                                            mBinding.root.postDelayed({
                                                // The 500 ms delay lets the toast appear before the
                                                // activity closes.
                                                requireActivity().finish()
                                            }, 500)
                                        }
                                        onFailed = { _, _ ->
                                            mBinding.tvCodeError.visible()
                                            stopLoading()
                                        }
                                        onError = {
                                            it.printStackTrace()
                                            stopLoading()
                                        }
                                    }
                                }

                                0 -> {
                                    launchWithLoadingAndCollect({
                                        mViewModel.login(text.toString(), map.time)
                                    }) {
                                        onSuccess = {
                                            Log.d(
                                                "startCountDown----",
                                                "--------------complete---$it---"
                                            )
                                            it?.let {
                                                mViewModel.updateUserInfo(it)
                                                // Stores the session token under the key token.
                                                SpUtils.put("token", it.token)
                                                // The user counts as having a valid VIP if any vip
                                                // entry has valid == 1.
                                                val vipExpires = it.user.vip.find { vip->
                                                    vip.valid == 1
                                                }
                                                // A product id still held by payManager from before
                                                // login is bought only when the user has no valid
                                                // VIP; otherwise the id is cleared. With no
                                                // payManager the condition is false and the else
                                                // branch does nothing. Success here never calls
                                                // stopLoading, because the activity closes 500 ms
                                                // later.
                                                if (!payManager?.currentProductId.isNullOrEmpty() && vipExpires == null) {
                                                    payManager?.startBuy(
                                                        productId = null,
                                                        activity = null
                                                    )
                                                } else {
                                                    payManager?.currentProductId = null
                                                }
                                            }
                                            showCenterToast(getString(com.peldebex.bebocam.module_common.R.string.common_login_success))
                                            hideKeyboard()
                                            mBinding.root.postDelayed({
                                                requireActivity().finish()
                                            }, 500)
                                        }
                                        onFailed = { _, _ ->
                                            mBinding.tvCodeError.visible()
                                            stopLoading()
                                        }
                                        onError = {
                                            it.printStackTrace()
                                            stopLoading()
                                        }
                                    }
                                }

                                else -> {
                                    launchWithLoadingAndCollect({
                                        settingViewModel.closeAccount(
                                            text.toString(),
                                            map.time
                                        )
                                    }) {
                                        // The screen is not closed here; the logoutCompleteState
                                        // collector below shows the toast and finishes the
                                        // activity once that state is true.
                                        onSuccess = {
                                            settingViewModel.logout(false)
                                            hideKeyboard()
                                        }
                                        onFailed = { _, _ ->
                                            mBinding.tvCodeError.visible()
                                            stopLoading()
                                        }
                                        onError = {
                                            it.printStackTrace()
                                            stopLoading()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            try {
                // Collects only while the fragment lifecycle is at least CREATED, and restarts the
                // collection if it comes back. Only an exact true leads to the toast and finish,
                // so null and false values are ignored.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    settingViewModel.logoutCompleteState.collect {
                        if (it == true) {
                            showCenterToast(getString(com.peldebex.bebocam.module_common.R.string.common_account_closed))
                            requireActivity().finish()
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from the collection, including cancellation when the lifecycle
                // ends, is printed and not rethrown.
                e.printStackTrace()
            }
        }
    }

    override fun initRequestData() {
        // Only a VIP user on the login flow is checked. If the mobile is not bound, type becomes
        // 2, so the later code submit binds instead of logging in. On failure or error the user is
        // sent back, and the message, or an empty string, is shown as a toast.
        if (mViewModel.type == 0 && mViewModel.curUser.isVip) {
            launchWithLoadingAndCollect({
                mViewModel.checkMobile()
            }) {
                onSuccess = {
                    it?.let {
                        if (it.bind) {
                            mViewModel.type = 0
                        } else {
                            mViewModel.type = 2
                        }
                    }
                }
                onFailed = { _, msg ->
                    mViewModel.navNext(false)
                    showCenterToast(msg ?: "")
                }
                onError = {
                    mViewModel.navNext(false)
                    showCenterToast(it.message ?: "")
                }
            }
        }
    }

    /**
     * Activity-scoped, so type and number set on an earlier screen are read here, and the change
     * to type in initRequestData is seen by the activity's other screens.
     */
    override val mViewModel: LoginViewModel
        get() = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

    override fun onStop() {
        super.onStop()
        // Cancels the countdown so its callbacks no longer write to the views once the fragment
        // has stopped.
        countdownJob?.cancel()
    }

    /**
     * Inflates the shared centered toast layout as a TextView, puts the given text in it and hands
     * it to toastViewCenter.
     */
    fun showCenterToast(context: String) {
        val view = LayoutInflater.from(requireContext())
            .inflate(com.peldebex.bebocam.module_common.R.layout.common_toast_center_view_preview, null) as TextView
        view.text = context
        toastViewCenter(view)
    }
}
