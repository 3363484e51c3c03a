/*
 * Builds the settings screen: switches that write the stored shooting options back to the
 * activity-scoped SettingViewModel, links to sub-pages and web pages, an account card, a
 * subscription banner and a top-right badge in the toolbar. initView wires every click and switch
 * once. initObserve starts collectors that re-render the account card, banner and badge each time
 * user info changes. It also re-renders the switches when the stored setting changes. Builds where
 * isGoogleBuild is true hide the internal account card and most of the banner, and EventBus events
 * can trigger a logout or a badge rebuild.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import coil.Coil
import coil.ImageLoader

import coil.request.ImageRequest

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.createGradientBorder
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.getVersionName
import com.peldebex.bebocam.base_lib.utils.network.NetworkStateClient
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.constant.URL
import com.peldebex.bebocam.module_common.customview.CommonWebViewActivity
import com.peldebex.bebocam.module_common.customview.WarningDialog
import com.peldebex.bebocam.module_common.enums.LogoutType
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ktx.showCenterToast
import com.peldebex.bebocam.module_common.ui.CommonDoubleBtnDialog
import com.peldebex.bebocam.module_common.ui.DialogType
import com.peldebex.bebocam.module_common.ui.DiscountEventBean
import com.peldebex.bebocam.module_common.ui.LoginChooseFragment
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.bebocam.module_setting.R as SettingR
import com.peldebex.bebocam.module_setting.customview.GoogleTestAccountDialog
import com.peldebex.bebocam.module_setting.customview.LoginInfoSDFragment
import com.peldebex.bebocam.module_setting.databinding.SettingActivitySettingMainBinding
import com.peldebex.bebocam.module_setting.ui.activity.CameraStyleActivity
import com.peldebex.bebocam.module_setting.ui.activity.SettingAnimationActivity
import com.peldebex.bebocam.module_setting.ui.activity.SettingPicBackGroundPageActivity
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import coil.transform.CircleCropTransformation

@EventBusRegister
@Route(path = "/app/setting")
@AndroidEntryPoint
class SettingMainFragment :
    Hilt_SettingMainFragment<SettingActivitySettingMainBinding, SettingViewModel>() {
    /**
     * Scoped to the host activity, so values kept here, such as the version-tap counter, outlive
     * this fragment's view and are shared with other fragments of that activity.
     */
    override val mViewModel: SettingViewModel by activityViewModels()
    private val mHomeViewModel: HomeViewModel by activityViewModels()

    /**
     * Set from discountCountDownTick's parity: true on even ticks, false on odd ones.
     */
    internal var isNeedChangeDiscountTv = true
    /**
     * Kept so the login chooser shown for a logged-out user stays reachable after it is shown.
     */
    var chooseDialog: LoginChooseFragment? = null
    /**
     * Each fragment instance gets its own manager from the factory. The badge, banner, purchase
     * check, countdown and discount percentage on this screen all read from it.
     */
    internal val googlePayManager: IPayManager = PayManagerFactory.createPayManager()

    /**
     * Runs once per view binding. It only attaches listeners and fixed texts; user-dependent
     * content is drawn later by the collectors started in initObserve.
     */
    override fun initView(binding: SettingActivitySettingMainBinding) {
        binding.settingActivityVersion.text = "version ${getVersionName()}"
        val layoutId = R.id.top_page_bebo_header
        // Uses the header id as the transition id, so the toolbar's MotionLayout plays that header
        // transition on this screen.
        binding.settingActivityToolBar.motionLayout.setTransition(layoutId)
        binding.settingActivityToolBar.settingActivitySettingVersionTv.text =
            getString(SettingR.string.setting_system_setting_and_feedback)
        binding.settingAnimationDuringShootingSv.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SettingAnimationActivity::class.java
                )
            )
        }
        // Each switch edits the current UserSetting object in place and passes that same object to
        // updateSetting. If the value is still null, the toggle changes only the switch and
        // nothing is stored.
        binding.settingLightLeakageWhenShootingSv.setSwitchListener { _, isChecked ->
            mViewModel.curUser.userSetting.value?.apply {
                this.isLightLeakage = isChecked
                mViewModel.updateSetting(this)
            }
        }
        binding.settingSaveToAlbumSv.setSwitchListener { _, isChecked ->
            mViewModel.curUser.userSetting.value?.apply {
                this.isAutoSave = isChecked
                mViewModel.updateSetting(this)
            }
        }
        binding.settingMirrorFront.setSwitchListener { _, isChecked ->
            mViewModel.curUser.userSetting.value?.apply {
                this.isSelfie = isChecked
                mViewModel.updateSetting(this)
            }
        }
        binding.settingCameraStyleSv.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    CameraStyleActivity::class.java
                )
            )
        }
        binding.settingImageBackgroundSv.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SettingPicBackGroundPageActivity::class.java
                )
            )
            // After opening the background page, the PHOTO_BG red dot is marked seen and saved
            // through changeDotState, so the dot is not shown again. Nothing happens if the dot
            // list is null or has no such entry.
            mViewModel.curUser.showDotList.value?.find { item ->
                item.dotType == DotType.PHOTO_BG
            }?.let { dotItem ->
                dotItem.showDot = false
                mViewModel.curUser.changeDotState(dotItem)
            }
        }
        binding.settingLoginUserCl.setOnClickListener {
            // Logged-in users get the account sheet, which reports logout, account closing or
            // account change back through the callback. Others get the login chooser, which toasts
            // on success.
            if (mViewModel.curUser.isLogin) {
                LoginInfoSDFragment(loginCallback = {
                    if (isAdded && activity.let { host -> host == null || !(host.isFinishing || host.isDestroyed) }) {
                        when (it) {
                            LogoutType.LOGOUT -> {
                                mBinding.contentRootCl.showCenterToast(
                                    getString(SettingR.string.setting_logout_complete)
                                )
                            }

                            LogoutType.CLOSE_ACCOUNT -> {
                                mBinding.contentRootCl.showCenterToast(
                                    getString(SettingR.string.setting_account_closed)
                                )
                            }

                            // A change of account is handled through the EventBus subscriber
                            // changAccount, not here.
                            LogoutType.CHANGE_ACCOUNT -> {

                            }
                        }
                    }
                }).show(childFragmentManager, "LoginInfoSDFragment")
            } else {
                chooseDialog = LoginChooseFragment(loginCallback = {
                    mBinding.contentRootCl.showCenterToast(
                        getString(R.string.common_login_success)
                    )
                })
                chooseDialog?.show(childFragmentManager, "LoginChooseFragment")
            }
        }
        // Acts only for non-VIP users. A logged-in user with network gets a purchase lookup.
        // Offline, they get a not-connected warning. Logged-out users get the LOGOUT_RECORD
        // dialog.
        binding.settingLoginUserSyncCl.setOnClickListener {
            if (!mViewModel.curUser.isVip) {
                if (mViewModel.curUser.isLogin) {
                    if (NetworkStateClient.isConnected) {
                        // The result callback may arrive off the main thread after the fragment is
                        // gone. So it checks isAdded, switches to the UI thread, then checks again
                        // before touching views. A found purchase shows nothing here.
                        googlePayManager.checkPurchase { purchased ->
                            if (isAdded) {
                                requireActivity().runOnUiThread {
                                    if (isAdded && activity.let { host -> host == null || !(host.isFinishing || host.isDestroyed) }) {
                                        if (!purchased) {
                                            val warningDialog = WarningDialog()
                                            // showNow commits the fragment transaction
                                            // synchronously, so the dialog is already attached
                                            // when the title, content and button setters below
                                            // run.
                                            warningDialog.showNow(
                                                childFragmentManager,
                                                "WarningDialog"
                                            )
                                            warningDialog.setTitle(getString(R.string.common_buy_history_no_exist))
                                            warningDialog.setContent(getString(R.string.common_login_no_record))
                                            warningDialog.setBtnState(
                                                R.color.common_color_29272B,
                                                30f.dp2px(),
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.common_color_D0D1DC_40
                                                ),
                                                getString(R.string.common_cancel)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val warningDialog = WarningDialog()
                        warningDialog.showNow(childFragmentManager, "WarningDialog")
                        warningDialog.setTitle(getString(R.string.common_not_connected_google_play_title))
                        warningDialog.setContent(getString(R.string.common_not_connected_google_play_content))
                    }
                } else {
                    val logoutBuyHistoryDialog = CommonDoubleBtnDialog(DialogType.LOGOUT_RECORD)
                    logoutBuyHistoryDialog.show(
                        childFragmentManager,
                        "CommonDoubleBtnDialog"
                    )
                }
            }
        }
        binding.settingActivityToolBar.settingActivitySettingTitleTv.setOnClickListener {
        }
        binding.settingUserGuideSv.setOnClickListener {
            EventBusUtils.postEvent(GuideStepEnum.FIRST)
        }
        binding.settingItemUserPrivacyPolicy.setOnClickListener {
            openWebView(URL.privacyUrl, getString(R.string.common_privacy_policy))
        }
        // Both cases open the subscription page; only the source tag differs, VIP_VIEW for members
        // and SETTING_PAGE_DATE otherwise.
        binding.settingVipStateIvRoot.setOnClickListener {
            if (mViewModel.curUser.isVip) {
                SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.VIP_VIEW)
            } else {
                SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.SETTING_PAGE_DATE)
            }
        }
        binding.settingUserContactUsSv.setOnClickListener {
            ARouter.getInstance().build("/app/feedback").navigation()
        }
        binding.settingItemUserLibaryDesc.setOnClickListener {
            openWebView(
                URL.libUrl,
                getString(SettingR.string.setting_List_of_third_party_information_sharing)
            )
        }
        binding.settingItemUserPersonalInformation.setOnClickListener {
            openWebView(
                URL.personalUrl,
                getString(SettingR.string.setting_list_of_personal_information_collection)
            )
        }
        // Taps on the toolbar version text are counted. A tap less than 1000 ms after the previous
        // one adds to the count; a slower tap restarts it at 1. Example: taps at 0, 400, 900 and
        // 1500 ms give counts 1, 2, 3 and 4, so the test-account dialog opens and the count resets
        // to 0. A gap of exactly 1000 ms restarts the count.
        binding.settingActivityToolBar.settingActivitySettingVersionTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mViewModel.lastClickTime < 1000L) {
                mViewModel.clickCount++
            } else {
                mViewModel.clickCount = 1
            }
            mViewModel.lastClickTime = currentTimeMillis
            if (mViewModel.clickCount >= 4) {
                mViewModel.clickCount = 0
                openGoogleTestAccountDialog()
            }
        }
        // Builds where isGoogleBuild is true never show the internal setting group or the account
        // card.
        if (AppMetaDataUtils.isGoogleBuild(requireContext())) {
            mBinding.gpInternalSetting.gone()
            mBinding.internalLoginStateCl.gone()
        }
    }

    /**
     * One TextView is created on first use and reused by every addTopRightView call. Its first use
     * needs an attached context, because requireContext throws otherwise.
     */
    internal val mRightTopTextView: TextView by lazy { TextView(requireContext()) }
    /**
     * Rebuilds the toolbar's top-right badge. -1 means no drawable. For VIP users, ANNUAL and
     * MONTH pick their own icons; any other type leaves the view's previous background. For
     * non-VIP users there are four cases: while the discount dialog is enabled and a discounts_job
     * countdown runs, the countdown background goes on the container and the text view gets none.
     * With the dialog enabled but no countdown, it shows the discount icon. Otherwise it shows the
     * trial icon when hasTrail is true, and the unlock icon if not.
     */
    internal fun addTopRightView() {
        var mRightTopIv = -1

        val isVip = mViewModel.curUser.isVip
        if (isVip) {
            mRightTopTextView.text = ""
            mRightTopIv = when (mViewModel.curUser.userInfo.value?.vipType) {
                VipType.ANNUAL -> {
                    R.drawable.common_setting_top_yearly
                }

                VipType.MONTH -> {
                    R.drawable.common_setting_top_monthly
                }

                else -> {
                    -1
                }
            }
            if (mRightTopIv != -1) {
                mRightTopTextView.background =
                    ContextCompat.getDrawable(requireContext(), mRightTopIv)
            }

        } else {
            mRightTopIv = if (googlePayManager.isShowDiscountsDialog
            ) {
                if (CountDownCoroutines.jobMap.containsKey("discounts_job")) {
                    mBinding.settingActivityToolBar.appBarRightTopRoot.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.common_head_discount_countdown_bg
                        )
                    -1
                } else {
                    R.drawable.common_setting_top_has_discount_icon
                }
            } else if (googlePayManager.hasTrail.value == true) {
                R.drawable.common_setting_top_has_trail
            } else {
                R.drawable.common_setting_top_unlock
            }
            if (mRightTopIv != -1) {
                mRightTopTextView.background =
                    ContextCompat.getDrawable(requireContext(), mRightTopIv)
            } else {
                mRightTopTextView.background = null
            }
            // The countdown style uses a 20 dp left inset, centered 13 sp dark text, and leaves
            // the text to the countdown collector. The plain discount style shows the percentage
            // from calcuPercentage(false) in 16 sp red with an 81 dp inset, so the text sits
            // beside the icon drawn in the background.
            if (googlePayManager.isShowDiscountsDialog) {
                if (CountDownCoroutines.jobMap.containsKey("discounts_job")) {
                    mRightTopTextView.setPadding(20f.dp2px().toInt(), 0, 0, 0)
                    mRightTopTextView.gravity = Gravity.CENTER
                    mRightTopTextView.textSize = 13f
                    mRightTopTextView.typeface = Typeface.DEFAULT_BOLD
                    mRightTopTextView.setTextColor(requireContext().getColor(R.color.common_color_2B292F))
                } else {
                    mRightTopTextView.gravity = Gravity.CENTER_VERTICAL
                    mRightTopTextView.textSize = 16f
                    mRightTopTextView.typeface = Typeface.DEFAULT_BOLD
                    mRightTopTextView.setTextColor(requireContext().getColor(R.color.common_color_F35836))
                    mRightTopTextView.text =
                        googlePayManager.calcuPercentage(false)
                    mRightTopTextView.setPadding(81f.dp2px().toInt(), 0, 0, 0)
                }
            } else {
                mRightTopTextView.text = ""
            }
        }
        // The reused TextView may still sit in this container or another parent. It is detached
        // first, because addView throws IllegalStateException for a view that already has a
        // parent.
        mBinding.settingActivityToolBar.appBarRightTopRoot.removeAllViews()
        (mRightTopTextView.parent as? ViewGroup)?.removeView(mRightTopTextView)
        val constraintLayout =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // attach the view to the parent (id 0)
        constraintLayout.apply {
            this.topToTop = 0
            this.bottomToBottom = 0
            this.leftToLeft = 0
            this.rightToRight = 0
        }
        mBinding.settingActivityToolBar.appBarRightTopRoot.addView(
            mRightTopTextView,
            constraintLayout
        )
        // isVip is captured at build time, so the click target reflects the state of the last
        // rebuild. VIP taps open the subscription page only on builds where isGoogleBuild is
        // false.
        mRightTopTextView.setOnClickListener {
            if (isVip) {
                if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                    SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.VIP_VIEW)
                }
            } else {
                SubscribeActivity.start(requireActivity(), from = BuySuccessFrom.SETTING_PAGE_TOP_RIGHT)
            }
        }
    }

    private fun openGoogleTestAccountDialog() {
        GoogleTestAccountDialog().show(childFragmentManager, "GoogleTestAccountDialog")
    }

    /**
     * CommonWebViewActivity receives the page address under the extra "url" and the toolbar text
     * under "title".
     */
    private fun openWebView(url: String, title: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Shows the chosen export background's name as the row's right-hand value. Enum values not
     * listed get an empty string.
     */
    internal fun setExportPicBgState(epbe: ExportPicBgEnum) {
        val bgStr = when (epbe) {
            ExportPicBgEnum.WHITE -> getString(R.string.common_white)
            ExportPicBgEnum.BLACK -> getString(R.string.common_black)
            ExportPicBgEnum.TRANSPARENT -> getString(R.string.common_transparent)
            ExportPicBgEnum.RED -> getString(R.string.common_red_color)
            ExportPicBgEnum.BLUR -> getString(R.string.common_blur)
            ExportPicBgEnum.IMAGE -> getString(R.string.common_image)
            else -> ""
        }
        mBinding.settingImageBackgroundSv.setRightValue(bgStr)
    }

    /**
     * Shows the login hint only when the user is VIP, userInfo is present, isLogin is false, and
     * the hint has not been closed. The early return keeps the final gone() from hiding it in that
     * case; every other path ends hidden.
     */
    internal fun setLoginHintView() {
        val hintClosed = SpUtils.getBoolean("login_hint_show", false) ?: false
        if (mViewModel.curUser.isVip) {
            mViewModel.curUser.userInfo.value?.apply {
                if (!isLogin && !hintClosed) {
                    mBinding.settingVipLoginHintRoot.visible()
                    mBinding.settingVipLoginHintClose.setOnClickListener {
                        // Stores true under login_hint_show, which the line above reads as closed,
                        // so later calls keep the hint hidden.
                        SpUtils.putBoolean("login_hint_show", true)
                        mBinding.settingVipLoginHintRoot.gone()
                    }
                    mBinding.commonLoginFragmentWechatBg.setOnClickListener {
                        // Starts the sendAuthWx login tagged with the BUY_OFTER_SECOND source.
                        googlePayManager.sendAuthWx(WXLoginSource.BUY_OFTER_SECOND)
                    }
                    return
                }
            }
        }
        mBinding.settingVipLoginHintRoot.gone()
    }

    /**
     * Draws the account card. The corner arrays follow GradientDrawable's order of x,y pairs for
     * top-left, top-right, bottom-right and bottom-left. The banner root gets 16 dp rounding on
     * its top corners only and the account card on its bottom corners only, so the two stack as
     * one rounded block. Only the banner color depends on VIP state.
     */
    internal fun setUserProfileInfo() {
        val radius = 16f.dp2px()
        mBinding.internalLoginStateCl.visible()
        if (mViewModel.curUser.isVip) {
            mBinding.settingVipStateIvRoot.gradientBackGround(
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
                colorRes = R.color.common_color_333135
            )
        } else {
            mBinding.settingVipStateIvRoot.gradientBackGround(
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
                colorRes = R.color.common_color_EEEEE2
            )
        }
        mBinding.internalLoginStateCl.gradientBackGround(
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            colors = intArrayOf(
                requireContext().getColor(R.color.common_color_29272B),
                requireContext().getColor(R.color.common_color_4D4753)
            ),
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius),
            colorRes = R.color.common_color_29272B
        )
        if (mViewModel.curUser.isLogin) {
            mBinding.settingLoginUserDesc.text =
                getString(SettingR.string.setting_view_account_info)
            mBinding.settingLoginUserDesc.setTextColor(requireContext().getColor(R.color.common_color_D0D1DC_40))
            mViewModel.curUser.userInfo.value?.apply {
                if (mViewModel.curUser.isVip) {
                    mBinding.settingLoginUserNickname.setTextColor(requireContext().getColor(R.color.common_color_C2E148))
                } else {
                    mBinding.settingLoginUserNickname.setTextColor(requireContext().getColor(R.color.common_color_D0D1DC))
                }

                // Prefers wechatName. If it is empty, the mobile number is shown with positions 3
                // to 6 masked. Example: 13812345678 becomes 138****5678, and 1234567 becomes
                // 123****. Numbers shorter than 7 characters are shown as they are, including an
                // empty one.
                mBinding.settingLoginUserNickname.text =
                    wechatName.ifEmpty { if (mobile.length >= 7) mobile.replaceRange(3, 7, "****") else mobile }
                val profileIc = mBinding.settingUserProfileIc
                // An empty headPortrait falls back to the default profile drawable, so Coil always
                // gets a URL or a resource id, and the circle crop applies to either.
                val avatarData: Any = headPortrait.ifEmpty { R.drawable.common_user_default_profile_ic }
                val imageLoader: ImageLoader = Coil.imageLoader(profileIc.context)
                val requestBuilder = ImageRequest.Builder(profileIc.context).data(avatarData).target(profileIc)
                requestBuilder.transformations(CircleCropTransformation())
                imageLoader.enqueue(requestBuilder.build())
            }
        } else {
            mBinding.settingLoginUserNickname.setTextColor(requireContext().getColor(R.color.common_color_D0D1DC))
            mBinding.settingLoginUserNickname.text = getString(SettingR.string.setting_not_login)
            val profileIc = mBinding.settingUserProfileIc
            Coil.imageLoader(profileIc.context)
                .enqueue(ImageRequest.Builder(profileIc.context).data(R.drawable.common_wechat_gray_ic).target(profileIc).build())
            if (mViewModel.curUser.isVip) {
                mBinding.settingLoginUserDesc.text =
                    getString(SettingR.string.setting_uninstall_app_will_lost_state)
                mBinding.settingLoginUserDesc.setTextColor(requireContext().getColor(R.color.common_color_FBCC30))
            } else {
                mBinding.settingLoginUserDesc.text =
                    getString(SettingR.string.setting_not_login_not_vip_decs)
                mBinding.settingLoginUserDesc.setTextColor(requireContext().getColor(R.color.common_color_D0D1DC_40))
            }
        }
    }

    /**
     * Copies the four stored booleans onto the switches. It does nothing while the setting value
     * is null.
     */
    internal fun setUserSetting() {
        mViewModel.curUser.userSetting.value?.apply {
            mBinding.settingMirrorFront.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                isSelfie
            mBinding.settingAnimationDuringShootingSv.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                isAnimationDuringShooting
            mBinding.settingSaveToAlbumSv.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                isAutoSave
            mBinding.settingLightLeakageWhenShootingSv.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                isLightLeakage
        }
    }

    /**
     * Starts four collectors on the fragment's lifecycleScope: red dots, stored setting, user
     * info, and discount countdown text. The user-info collector runs while the view lifecycle is
     * at least CREATED and restarts if it falls below and returns.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            DotViewLauncher(viewLifecycleOwner, mViewModel.curUser.showDotList, this@SettingMainFragment)()
        }
        lifecycleScope.launch {
            ObserveFlowCreatedLauncher(viewLifecycleOwner, mViewModel.curUser.userSetting, this@SettingMainFragment)()
        }
        lifecycleScope.launch {
            runCatching {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mViewModel.currentUser.userInfo.collect {
                        // The inner runCatching covers one emission, so an exception while drawing
                        // one user update is logged and the collector keeps receiving later ones.
                        // The outer runCatching covers the whole collection.
                        runCatching {
                        it?.let {
                            // Builds where isGoogleBuild is false redraw the badge, account card
                            // and login hint. Google builds hide the account card and give the
                            // banner root uniform 16 dp corners.
                            if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                                addTopRightView()
                                setUserProfileInfo()
                                setLoginHintView()
                            } else {
                                mBinding.internalLoginStateCl.gone()
                                mBinding.settingVipStateIvRoot.gradientBackGround(
                                    cornerRadius = dp2px(16f),
                                    colorRes = R.color.common_color_EEEEE2
                                )
                            }
                            // The shooting-animation row appears only for VIP users. The
                            // light-leakage row's top margin switches between 0 and 16 dp to
                            // match, so it moves up into the freed space. Assigning layoutParams
                            // back makes the margin change take effect.
                            mBinding.settingAnimationDuringShootingSv.visibility(it.isVip)
                            if(!it.isVip){
                                (mBinding.settingLightLeakageWhenShootingSv.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                    topMargin = 0
                                    mBinding.settingLightLeakageWhenShootingSv.layoutParams = this
                                }
                            }else{
                                (mBinding.settingLightLeakageWhenShootingSv.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                    topMargin = dp2px(16f).toInt()
                                    mBinding.settingLightLeakageWhenShootingSv.layoutParams = this
                                }
                            }

                            if (it.isVip) {
                                // Becoming VIP force-cancels any running discount countdown and
                                // drops the discount border from the banner.
                                googlePayManager.cancelCountdown(force = true)
                                mBinding.settingVipBg.background = null

                                // On builds where isGoogleBuild is false, the VIP banner is 88 dp
                                // high and shows the pro artwork and plan name. CONTINUING plans
                                // get a renewal text; every other plan gets the end date from
                                // vipStateBean formatted into the string, even if that date is
                                // null.
                                if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                                    mBinding.settingVipStateIvRoot.layoutParams =
                                        mBinding.settingVipStateIvRoot.layoutParams.apply {
                                            height = dp2px(88f).toInt()
                                        }

                                    mBinding.settingVipStateIv.setImageResource(SettingR.drawable.setting_banner_unluck_icon)


                                    val endTime = googlePayManager.vipStateBean?.endDate

                                    Log.d("SettingMainActivity", "会员结束时间--$endTime")

                                    mBinding.bannerUnlockDescTv.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.common_color_D0D1DC_40
                                        )
                                    )

                                    mViewModel.currentUser.userInfo.value?.vipType?.let { vipType ->
                                        mBinding.bannerUnlockDescTv.text = when (vipType) {
                                            VipType.CONTINUING ->
                                                getString(R.string.common_vip_type_continuing_decs)

                                            else ->
                                                getString(R.string.common_vip_end_time, endTime)
                                        }
                                    }
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.common_enter_white_alpha
                                    )
                                        .let {
                                            mBinding.bannerUnlockDescTv.setCompoundDrawablesWithIntrinsicBounds(
                                                null,
                                                null,
                                                it,
                                                null
                                            )
                                        }
                                    mBinding.bannerUnlockTv.text = ""
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        SettingR.drawable.setting_banner_bebo_pro
                                    ).let {
                                        mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                            it,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                    mBinding.bannerVipTypeTv.visible()
                                    mBinding.bannerVipTypeTv.text =
                                        getString(mViewModel.curUser.vipTypeDesc)

                                }else{
                                    // On Google builds the VIP banner is hidden entirely, and the
                                    // theme title loses its top margin to close the gap.
                                    mBinding.settingVipStateIvRoot.gone()
                                    (mBinding.settingThemeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        topMargin = 0
                                        mBinding.settingThemeTv.layoutParams = this
                                    }
                                }
                            } else {
                                // Non-VIP users get a 100 dp banner. While a discounts_job
                                // countdown runs, it shows a time-limit text with
                                // calcuPercentage(true), the pro icon before the text, and a
                                // two-color gradient border 5 dp wide with 13 dp corners.
                                // Otherwise it shows the unlock text with the icon after it and no
                                // border.
                                mBinding.settingVipStateIvRoot.layoutParams =
                                    mBinding.settingVipStateIvRoot.layoutParams.apply {
                                        height = dp2px(100f).toInt()
                                    }
                                mBinding.settingVipStateIvRoot.visible()
                                (mBinding.settingThemeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = dp2px(28f).toInt()
                                }
                                mBinding.settingVipStateIv.setImageResource(SettingR.drawable.setting_pro_banner_right_ic)
                                mBinding.bannerUnlockDescTv.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.common_color_2B292F_40
                                    )
                                )
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.common_enter_gray
                                )
                                    .let {
                                        mBinding.bannerUnlockDescTv.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            it,
                                            null
                                        )
                                    }
                                val settingProIcon = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.common_setting_pro_icon
                                )
                                if (CountDownCoroutines.jobMap.containsKey("discounts_job")) {
                                    mBinding.bannerUnlockDescTv.visible()
                                    mBinding.bannerUnlockTv.text = getString(
                                        R.string.common_time_limit,
                                        googlePayManager.calcuPercentage(true)
                                    )
                                    mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                        settingProIcon, null, null, null
                                    )

                                    mBinding.settingVipBg.createGradientBorder(
                                        borderWidth = dp2px(5f),
                                        cornerRadius = dp2px(13f),
                                        colors = intArrayOf(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.common_color_C2E148
                                            ),
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.common_color_17ACE8
                                            )
                                        )
                                    )
                                } else {
                                    mBinding.settingVipBg.background = null
                                    mBinding.bannerUnlockDescTv.text =
                                        getString(SettingR.string.setting_activate_pro_to_enjoy_all_features)
                                    mBinding.bannerUnlockDescTv.visible()
                                    mBinding.bannerUnlockTv.text = getString(R.string.common_unlock)
                                    mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        settingProIcon,
                                        null
                                    )
                                }
                                mBinding.bannerUnlockTv.compoundDrawablePadding = dp2px(4f).toInt()
                                mBinding.bannerUnlockTv.background = null
                                mBinding.bannerVipTypeTv.gone()
                            }
                        }
                        }.onFailure { e ->
                            e.printStackTrace()
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
        // Feeds the manager's discountCountdown flow into this fragment through its own launcher.
        lifecycleScope.launch {
            ObserveDiscountTextLauncher(viewLifecycleOwner, googlePayManager.discountCountdown, this@SettingMainFragment)()
        }
    }

    /**
     * Each 5.5 s tick of the discount countdown switches the top-right text between the countdown
     * and the discount; the countdown background stays under both.
     */
    internal fun discountCountDownTick(time: Int): Drawable? {
        // Only parity matters. Example: tick 4 gives true and tick 5 gives false. A negative odd
        // tick such as -3 gives -1 for the remainder and so also false. The same countdown
        // background is returned for every tick.
        isNeedChangeDiscountTv = time % 2 == 0
        return ContextCompat.getDrawable(requireContext(), R.drawable.common_head_discount_countdown_bg)
    }

    /**
     * Delivered on the main thread. Only CHANGE_ACCOUNT triggers a logout; the other logout types
     * are handled by the account sheet's callback in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changAccount(logoutType: LogoutType) {
        if (logoutType == LogoutType.CHANGE_ACCOUNT) {
            mViewModel.logout(false, false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun discountsIsShow(discountEventBean: DiscountEventBean) {
        // When the discount dialog is announced, the top-right badge is rebuilt to its discount
        // look, but only on builds where isGoogleBuild is false.
        if (discountEventBean == DiscountEventBean.SHOW_DISCOUNT_DIALOG) {
            Log.d("discountDialog--", "showTimes:")
            if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                addTopRightView()
            }
        }
    }

    override fun initRequestData() {

    }

}

/**
 * The userSetting collector of initObserve: switches and the export background follow the stored
 * setting; null values are skipped.
 */
internal suspend fun observeFlowCreatedBlock(flow: StateFlow<Any?>, fragment: SettingMainFragment) {
    // The flow must carry UserSetting or null; a value of any other type makes the cast throw. The
    // switches are re-read from the view model's current setting, while the export background
    // comes from the emitted value itself.
    flow.collect {
        (it as UserSetting?)?.let { setting ->
            fragment.setUserSetting()
            fragment.setExportPicBgState(setting.exportPicBg)
        }
    }
}
