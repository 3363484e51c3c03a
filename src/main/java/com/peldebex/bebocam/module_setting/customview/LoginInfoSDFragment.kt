/*
 * Shows the signed-in user's account details in a bottom sheet: WeChat binding, a masked phone
 * number and membership state, plus entries for logging out and closing the account. initView
 * reads the current user once from the activity-scoped SettingViewModel and wires click handlers.
 * observeView collects the user-info flow and redraws the membership row through checkVip for each
 * non-null value. Logout takes one confirmation. Account closure takes two, the first held back by
 * a 5-second countdown, and then fetches server time before asking for an SMS. Outcomes reach the
 * host through loginCallback; mBinding is only set in getContentLayoutView, so view code depends
 * on that running first.
 */
package com.peldebex.bebocam.module_setting.customview

import coil.Coil
import coil.request.ImageRequest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.toastViewCenter
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.enums.LogoutType
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_common.ui.CenterConfirmDialog
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_setting.R as SettingResources
import com.peldebex.bebocam.module_setting.databinding.SettingUserLoginInfoFragmentLayoutBinding
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import coil.transform.CircleCropTransformation

/**
 * loginCallback receives LOGOUT after a confirmed logout, and CLOSE_ACCOUNT after a closure when
 * no mobile number is bound; 380dp is passed to the base sheet as its size.
 */
class LoginInfoSDFragment(val loginCallback: (LogoutType) -> Unit) :
    BaseBottomSheetDialog(dp2px(380f).toInt(), isOnlyContent = false) {

    /**
     * Fragments restored by the system are built through the no-arg constructor, so the callback
     * is then a no-op lambda.
     */
    constructor() : this({})

    private lateinit var mBinding: SettingUserLoginInfoFragmentLayoutBinding
    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * user state and logout act on the same data.
     */
    val mViewModel: SettingViewModel by activityViewModels()
    /**
     * Created with a null app id; the WeChat app id is registered later in initView.
     */
    private val msgApi: IWXAPI = WXAPIFactory.createWXAPI(BeboBaseApplication.context, null)
    private val mLoginViewModel by activityViewModels<LoginViewModel>()
    /**
     * Used both to start WeChat authorisation and to read whether a free trial is offered.
     */
    private val payManager: IPayManager = PayManagerFactory.createPayManager()

    override fun backGroundColor() = R.color.common_color_333135

    override fun bindTitle() = getString(SettingResources.string.setting_my_account)

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun initData() {

    }

    override fun initView() {
        // Registers the WeChat app id before any auth request can be sent from the bind click
        // below.
        msgApi.registerApp(BeboBaseApplication.context.getString(R.string.WECHAT_PAY_APP_ID))

        mBinding.settingLoginInfoCloseIm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A one-time snapshot: if userInfo is null at this point the WeChat and phone rows keep
        // their layout defaults and get no click handlers.
        mViewModel.curUser.userInfo.value?.let { userInfo ->
            if (userInfo.isBindWechat) {
                mBinding.tvSettingLoginWechat.text = userInfo.wechatName
                // Load the avatar as a circle
                val ivSettingLoginWechatHead = mBinding.ivSettingLoginWechatHead
                val headPortrait = userInfo.headPortrait
                val imageLoader = Coil.imageLoader(ivSettingLoginWechatHead.context)
                val requestBuilder = ImageRequest.Builder(ivSettingLoginWechatHead.context)
                    .data(headPortrait)
                    .target(ivSettingLoginWechatHead)
                // The circle crop is added before build, and enqueue loads asynchronously straight
                // into the ImageView target.
                requestBuilder.transformations(CircleCropTransformation())
                imageLoader.enqueue(requestBuilder.build())
            } else {
                // Unbound WeChat: highlighted "go bind" text, arrow shown, avatar hidden; tapping
                // starts WeChat auth from the settings source and closes the sheet.
                mBinding.tvSettingLoginWechat.text = getString(SettingResources.string.setting_go_bind)
                mBinding.tvSettingLoginWechat.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_color_C2E148
                    )
                )
                mBinding.ivSettingLoginWechatArrow.visible()
                mBinding.ivSettingLoginWechatHead.visibility = View.GONE
                mBinding.tvSettingLoginWechat.setOnClickListener {
                    payManager.sendAuthWx(WXLoginSource.SETTING_BANNER_FIND)
                    dismissAllowingStateLoss()
                }
            }
            // Needs both the bound flag and a non-empty number, otherwise the row falls back to
            // the "go bind" state.
            if (userInfo.isBindMobile && userInfo.mobile.isNotEmpty()) {
                // Numbers of 11 or more chars have indices 3..6 masked, e.g. "12345678901" becomes
                // "123****8901"; shorter numbers are shown unchanged.
                val mobile = userInfo.mobile
                // Mask the middle digits of the phone number
                mBinding.tvSettingLoginPhone.text =
                    if (mobile.length >= 11) mobile.replaceRange(3, 7, "****") else mobile
            } else {
                mBinding.tvSettingLoginPhone.text =
                    getString(SettingResources.string.setting_go_bind)
                mBinding.tvSettingLoginPhone.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_color_C2E148
                    )
                )
                mBinding.ivSettingLoginPhoneArrow.visible()
                // Closes the sheet, then routes to the login screen with type 2.
                mBinding.tvSettingLoginPhone.setOnClickListener {
                    dismissAllowingStateLoss()
                    ARouter.getInstance().build("/app/login")
                        .withInt("type", 2)
                        .navigation()
                }
            }

        }

        // The sheet is dismissed first and the confirmation dialog is shown on the activity's
        // fragment manager.
        mBinding.tvSettingLogoutTitle.setOnClickListener {
            dismissAllowingStateLoss()
            LogoutConformDialog(
                title =getString(SettingResources.string.setting_logout),
                content = getString(SettingResources.string.setting_logout_des),
                confirmString = getString(SettingResources.string.setting_out),
                textContentEndColor = com.peldebex.bebocam.module_common.R.color.common_color_F35836,
                width = dp2px(230f).toInt(),
                contentTextColor = com.peldebex.bebocam.module_common.R.color.common_color_333135,
            ) { dialog, isSure ->
                dialog.dismissAllowingStateLoss()
                if (isSure) {
                    // The flag is true when isLogin is false or the user info is null, because the
                    // null case defaults to false before negation.
                    mViewModel.logout(
                        !(mViewModel.currentUser.userInfo.value?.isLogin ?: false)
                    )
                    // The host is told only after a confirmed logout; cancelling just closes the
                    // dialog.
                    loginCallback.invoke(LogoutType.LOGOUT)
                }
            }.showNow(requireActivity().supportFragmentManager, "LogoutConformDialog")
        }
        mBinding.tvSettingCloseAnAccountTitle.setOnClickListener {
            // The initial label "(5s)" matches the 5-tick countdown started below; the extra
            // right-hand text appears only for VIP users.
            val tipDialog = LogoutConformDialog(
                getString(SettingResources.string.setting_close_warn),
                content = getString(SettingResources.string.setting_close_warn_desc),
                confirmString = "${getString(R.string.common_go_t0_close)}(5s)",
                rightText = if (mViewModel.currentUser
                        .userInfo.value?.isVip == true
                ) {
                    getString(SettingResources.string.setting_close_account_desc_2)
                } else {
                    ""
                },
                textContentEndColor = com.peldebex.bebocam.module_common.R.color.common_color_transparent,
                rightTextColor = ContextCompat.getColor(
                    requireContext(),
                    com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC_40
                ),
                width = dp2px(300f).toInt(),
                layoutBgColor = com.peldebex.bebocam.module_common.R.color.common_color_29272B
            ) { dialog, isSure ->
                if (isSure) {
                    // Second confirmation with empty title and content; either choice closes both
                    // dialogs, and only a confirm continues.
                    val view = CenterConfirmDialog("", "") { closeDialog, isSure ->
                        dialog.dismissAllowingStateLoss()
                        closeDialog.dismissAllowingStateLoss()
                        if (isSure) {
                            // Runs in this fragment's lifecycleScope; any exception from the
                            // server-time call or the SMS request is caught and printed, so a
                            // failure shows nothing to the user.
                            lifecycleScope.launch {
                                kotlin.runCatching {
                                    // A null response body or time silently ends the flow without
                                    // sending an SMS.
                                    val serverTime = mLoginViewModel.getServerTime().data?.time
                                    if (serverTime != null) {
                                        // In the completion callback a bound mobile leads to SMS
                                        // verification on the login screen (type 1). Otherwise the
                                        // account is logged out locally with closeAccount set, the
                                        // host is notified and a centred toast is shown.
                                        mViewModel.closeAccountSendSms(serverTime) {
                                            dismissAllowingStateLoss()
                                            if (mViewModel.currentUser
                                                    .userInfo.value?.isBindMobile == true
                                            ) {
                                                ARouter.getInstance()
                                                    .build("/app/login")
                                                    .withInt("type", 1)
                                                    .navigation()
                                            } else {
                                                mViewModel.logout(false, closeAccount = true)
                                                loginCallback.invoke(LogoutType.CLOSE_ACCOUNT)
                                                showCenterToast(getString(R.string.common_account_closed))
                                            }
                                        }
                                    }
                                }.onFailure {
                                    it.printStackTrace()
                                }
                            }
                        }
                    }
                    view.showNow(dialog.requireActivity().supportFragmentManager, "CenterConfirmDialog")
                    // The countdown is started only after showNow has attached the dialog.
                    view.startCountDown()
                }
            }
            tipDialog.showNow(requireActivity().supportFragmentManager, "LogoutConformDialog")
            // Started after showNow so the countdown can use the shown dialog's lifecycleScope.
            startCountDown(tipDialog)
        }
    }

    /**
     * Inflates the centred toast layout, whose root is cast to TextView, and sets the message on
     * it.
     */
    private fun showCenterToast(string: String) {
        toastViewCenter(
            (LayoutInflater.from(requireContext())
                .inflate(R.layout.common_toast_center_view_preview, null) as TextView)
                .apply { text = string }
        )
    }

    /**
     * Counts 5 ticks on the dialog's lifecycleScope, so destroying the dialog cancels it. onStart
     * disables the confirm button, and each tick rewrites its label with the seconds remaining.
     * onFinish drops the suffix, applies the red background and dark text and enables the button
     * again.
     */
    private fun startCountDown(tipDialog: LogoutConformDialog) {
        CountDownCoroutines.get().countDown(
            5,
            scope = tipDialog.lifecycleScope,
            onTick = {
                tipDialog.setRightBtnText("${getString(R.string.common_go_t0_close)}(${it}s)")
            },
            onStart = { tipDialog.rightBtnClickable(false) },
            onFinish = {
                tipDialog.setRightBtnText(getString(R.string.common_go_t0_close))
                tipDialog.setRightTextBg(com.peldebex.bebocam.module_common.R.color.common_color_F35836)
                tipDialog.setRightTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_color_2B292F
                    )
                )
                tipDialog.rightBtnClickable(true)
            })
    }

    /**
     * Inflates with no parent, binds, and stores the binding in mBinding as a side effect of
     * returning it.
     */
    override fun getContentLayoutView() =
        SettingUserLoginInfoFragmentLayoutBinding.bind(
            layoutInflater.inflate(
                SettingResources.layout.setting_user_login_info_fragment_layout,
                null
            )
        ).apply { mBinding = this }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun observeView() {
        val userInfo = mViewModel.curUser.userInfo
        lifecycleScope.launch {
            runCatching {
                // Collection runs while the lifecycle is at least CREATED and is cancelled when it
                // drops below; runCatching stops an exception in collection from crashing the
                // sheet.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    userInfo.collect {
                        // Null emissions are skipped, so the membership row keeps its last
                        // rendered state.
                        if (it != null) {
                            checkVip()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun checkVip() {
        // The end-side arrow drawable is applied in both branches below.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.setting_item_inter_ic)
        // VIP: the label is the string resource from vipTypeDesc in grey, and tapping opens the
        // subscription page from the VIP source and dismisses the sheet.
        if (mViewModel.curUser.isVip) {
            mBinding.tvSettingProState.text = getString(mViewModel.curUser.vipTypeDesc)

            mBinding.tvSettingProState.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_color_D0D1DC_40
                )
            )

            mBinding.tvSettingProState.setOnClickListener {
                SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.VIP_VIEW)
                dismiss()
            }
        }else {
            // Non-VIP: the label shows free trial when hasTrail is true and unlock otherwise, with
            // null counting as no trial; this click leaves the sheet open.
            if (payManager.hasTrail.value == true) {
                mBinding.tvSettingProState.text = getString(com.peldebex.bebocam.module_common.R.string.common_free_trial)
            } else {
                mBinding.tvSettingProState.text = getString(com.peldebex.bebocam.module_common.R.string.common_unlock_now)
            }
            mBinding.tvSettingProState.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_color_C2E148
                )
            )
            mBinding.tvSettingProState.setOnClickListener {
                SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.SETTING_PAGE_DATE)
            }
        }
        // The arrow sits at the end with its intrinsic bounds; the other sides are cleared.
        mBinding.tvSettingProState.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawable, null
        )
    }
}
