/*
 * Runs the home screen: a pager of home fragments under a bottom navigation bar, driven by
 * CameraViewModel and a payment manager. initView sets up the pager and the payment client.
 * initObserve starts one coroutine for each view-model or payment flow and passes the flow,
 * together with this activity, to a collector helper. initRequestData then connects the payment
 * client. EventBus events switch the bottom tab and push new state into the view model. The
 * first-use guide overlay ends by requesting the camera permission, and the permission result goes
 * back into the view model.
 */
package com.peldebex.bebocam.module_home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.OpenDrawerEvent
import com.peldebex.bebocam.module_common.customview.UserGuideView
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.LogoutType
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ui.PrivacyPolicyDialog
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_home.adapter.HomeFragmentAdapter
import com.peldebex.bebocam.module_home.customview.FirstUseGuideView
import com.peldebex.bebocam.module_home.customview.HomeChangeFrameGuideView
import com.peldebex.bebocam.module_home.customview.TearGuideView
import com.peldebex.bebocam.module_home.databinding.HomeMainActivityBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.nativeInterface.NativeLibraryLoader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

@EventBusRegister
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeMainActivityBinding, CameraViewModel>() {
    /**
     * Assigned in initView; it is lateinit, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentAdapter: HomeFragmentAdapter
    internal var permissionShowView: View? = null

    override val mViewModel: CameraViewModel by viewModels()
    /**
     * Created with the activity; initView calls initClient on it, initRequestData calls
     * connectionGp, and initObserve collects its initComplete and isVipState flows.
     */
    internal val googlePayManager: IPayManager = PayManagerFactory.createPayManager()

    /**
     * Built lazily on first use; whether it has a parent is how isShowSplash and startGuideAnim
     * tell if it is on screen.
     */
    private val firstUseGuideView by lazy { FirstUseGuideView(this) }

    private val mTearGuideView: TearGuideView by lazy {
        TearGuideView(
            this
        )
    }

    val guideView: HomeChangeFrameGuideView by lazy { HomeChangeFrameGuideView(this) }

    val homeUserGuideView: UserGuideView by lazy { UserGuideView(this) }

    /**
     * Holds 0.5f until setAppBrightness replaces it with the window's brightness from before that
     * call.
     */
    internal var screenBrightness = 0.5f


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(binding: HomeMainActivityBinding): Unit = with(binding) {

        // The application context, not the activity, is handed to both the native loader and the
        // payment client.
        NativeLibraryLoader.setAppContext(BeboBaseApplication.context)
        googlePayManager.initClient(BeboBaseApplication.context)
        mFragmentAdapter = HomeFragmentAdapter(supportFragmentManager, lifecycle)

        mBinding.homeCameraFragmentViewpager.adapter = mFragmentAdapter
        // Swipes are disabled, so the page changes only when code sets the pager's current item.
        mBinding.homeCameraFragmentViewpager.isUserInputEnabled = false
        // Keeps up to five pages on each side of the current one attached, so switching tabs does
        // not recreate their fragments.
        mBinding.homeCameraFragmentViewpager.offscreenPageLimit = 5
        mViewModel.changeBottomNavigationViewState(BottomNavigationEnum.CAMERA)

    }

    /**
     * Stores the flag that showPrivacyDialog reads, so the dialog is not shown again once agreed,
     * then creates the default user.
     */
    private fun agreePrivacyPolicy() {
        SpUtils.put("is_privacy_policy", true)
        // 创建下默认用户
        mViewModel.createDefaultUser()
    }

    override fun initObserve() {
        // collect suspends until its flow ends, so every flow gets its own launch; in one
        // coroutine, later flows would wait behind earlier ones. lifecycleScope cancels all of
        // them when the activity is destroyed.
        lifecycleScope.launch {
            observeFrontExposure(this@MainActivity, mViewModel.frontExposure, this@MainActivity)
        }
        lifecycleScope.launch {
            observeToastMessage(this@MainActivity, mViewModel.toastMessage)
        }
        lifecycleScope.launch {
            mViewModel.userGuideState.collect(GuideEndPermissionCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            RealTakePicStateObserver(this@MainActivity, mViewModel.realTakePictureState, this@MainActivity).run()
        }
        lifecycleScope.launch {
            BottomNavigationStateObserver(this@MainActivity, mViewModel.bottomNavigationViewState, this@MainActivity).run()
        }
        lifecycleScope.launch {
            mViewModel.curUser.userInfo.collect(UserInfoCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            observeShowDrawer(this@MainActivity, mViewModel.showDrawer, this@MainActivity)
        }

        // 隐私政策
        lifecycleScope.launch {
            observeAgreePrivacy(this@MainActivity, mViewModel.isAgreePrivacy, this@MainActivity)
        }
        lifecycleScope.launch {
            observeFlow9(this@MainActivity, googlePayManager.initComplete, this@MainActivity)
        }
        lifecycleScope.launch {
            InitObserveFlow10(this@MainActivity, googlePayManager.isVipState, this@MainActivity)
        }

        // Home permission state is observed only when AppMetaDataUtils reports this is not a
        // Google build.
        if (!AppMetaDataUtils.isGoogleBuild(this) && !AppMetaDataUtils.isGoogleBuild(this)) {
            lifecycleScope.launch {
                observeHomePermission(this@MainActivity, mViewModel.homePermissionState, this@MainActivity)
            }
        }
        lifecycleScope.launch {
            observeUserGuideState(this@MainActivity, mViewModel.userGuideState)
        }
        lifecycleScope.launch {
            observeTakePicAnimState(this@MainActivity, mViewModel.takePicAnimState)
        }
    }

    /**
     * The four branches only log which first-use and trial combination applies; every path then
     * asks for all product details with the same argument.
     */
    fun dispatcherUserUseState(firstUse: Boolean, isTrail: Boolean) {
        if (firstUse && !isTrail) {
            Log.i("checkIsTrail", "第一天用 且 没有试用过")
        } else if (firstUse && isTrail) {
            Log.i("checkIsTrail", "第一天用 且 试用过")
        } else if (!firstUse && !isTrail) {
            Log.i("checkIsTrail", "第二天用 且 没有试用过")
        } else if (!firstUse && isTrail) {
            Log.i("checkIsTrail", "第二天用 且 试用过")
        }
        googlePayManager.getAllProductDetails(true)

    }

    override fun initRequestData() {
        // Connects the payment client; initClient has already run in initView by this point.
        googlePayManager.connectionGp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the permission dialog and
        // SubscribeActivity.
        mViewModel.getOnline()
    }

    // 添加请求相机权限
    private val permissionCameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // done 表示 权限的获取已经走完了
            mViewModel.changePermissionState(BaseViewModel.PermissionType.DONE)
            // it is true when the camera permission was granted; the state becomes DONE before the
            // result is stored.
            mViewModel.changeCameraPermission(it)
            // Cleared after the first result, whether the permission was granted or denied.
            SpUtils.putBoolean("first_check_permission", false)
        }

    /**
     * 请求相机权限
     */
    fun requestCameraPermission() {
        // The state moves to CAMERA before the system dialog opens and to DONE in the launcher
        // callback above. The launcher is a property because the Activity Result API requires
        // registration before the activity is started.
        mViewModel.changePermissionState(BaseViewModel.PermissionType.CAMERA)
        permissionCameraLauncher.launch(Manifest.permission.CAMERA)
    }

    fun setAppBrightness(brightness: Float) {
        val lp: WindowManager.LayoutParams = window.attributes
        // Saves the window's brightness from before this call so a caller can restore it. With no
        // override set, Android reports -1f, meaning the system setting, so after
        // setAppBrightness(1f) screenBrightness holds -1f.
        screenBrightness = lp.screenBrightness
        lp.screenBrightness = brightness
        // Changes made to the copy take effect only when the attributes are assigned back to the
        // window.
        window.attributes = lp
    }

    fun showPrivacyDialog() {
        // Comparing with true also treats a null result as not agreed.
        if (SpUtils.getBoolean("is_privacy_policy", false) != true) {
            PrivacyPolicyDialog(
                getString(R.string.common_privacy_policy_content),
                getString(R.string.common_agree),
                true
            ) { dialog, agree ->
                if (agree) {
                    agreePrivacyPolicy()
                } else {
                    // The first refusal re-shows the dialog with the second text and a close-app
                    // button; a refusal after that closes the activity.
                    if (dialog.isFirst) {
                        dialog.setShowContent(
                            getString(R.string.common_privacy_policy_content2),
                            getString(R.string.common_close_app),
                            false
                        )
                    } else {
                        finish()
                    }
                }
            }.show(supportFragmentManager, "privacyPolicyDialog")
        }
    }

    /**
     * Does nothing for VIP users or while uMengSetting has no value. FIRST_FRAME_PAGE and
     * FIRST_FILM_PAGE each have a one-time flag: when it is set, SubscribeActivity is scheduled
     * after delayTime (500 ms by default) and an event is logged. The flag is then cleared and
     * saved, so later calls with the same source do nothing. Other sources are ignored.
     */
    internal fun openSubscribeDialog(delayTime: Long = 500, from: BuySuccessFrom) {
        if (!mViewModel.curUser.isVip) {
            mViewModel.curUser.uMengSetting.value?.let {
                when (from) {
                    BuySuccessFrom.FIRST_FRAME_PAGE -> {
                        if (it.firstOpenFrame) {
                            countDown(this, 1, delayTime) {
                                // The check runs after the delay, because the activity may
                                // be finishing by then.
                                if (!isFinishing) {
                                    SubscribeActivity.start(this, from = from)
                                }
                            }
                            mViewModel.pushUmengCustomEvent(
                                StatisticEvents.statistic.frame_border_open,
                                hashMapOf(
                                    StatisticEvents.statistic.IS_VIP to mViewModel.curUser.isVip.toString()
                                )
                            )
                            // Cleared at once rather than inside the delayed block, so a second
                            // call during the delay schedules nothing.
                            it.firstOpenFrame = false
                            mViewModel.curUser.changeUmengConfig(it)
                        }
                    }
                    BuySuccessFrom.FIRST_FILM_PAGE -> {
                        if (it.firstOpenFilm) {
                            countDown(this, 1, delayTime) {
                                if (!isFinishing) {
                                    SubscribeActivity.start(this, from = from)
                                }
                            }
                            mViewModel.pushUmengCustomEvent(
                                StatisticEvents.statistic.film_filter_open,
                                hashMapOf(
                                    StatisticEvents.statistic.IS_VIP to mViewModel.curUser.isVip.toString()
                                )
                            )
                            it.firstOpenFilm = false
                            mViewModel.curUser.changeUmengConfig(it)
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Whether the first-use guide, the app's opening pages, is on screen.
     */
    fun isShowSplash(): Boolean = firstUseGuideView.parent != null

    fun startGuideAnim() {
        // A negative translationZ lets the overlay draw over the bottom bar; the completion
        // callback sets it back to 0.
        mBinding.homeBottomNavigationView.translationZ = -10f
        val layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        layoutParams.topMargin = dp2px(110f).toInt()
        // A view that already has a parent cannot be added again, so a guide already on screen is
        // removed first and then re-added.
        if (firstUseGuideView.parent != null) {
            mBinding.root.removeView(firstUseGuideView)
        }
        mBinding.root.addView(firstUseGuideView, layoutParams)
        firstUseGuideView.startGuideAnim(
            mViewModel, mBinding.homeCameraFragmentViewpager
        ) {
            // Once the guide ends, the overlay is removed, the bar's z is restored, the user is
            // saved with isGuide false, and the camera permission is requested.
            mBinding.root.removeView(firstUseGuideView)
            mBinding.homeBottomNavigationView.translationZ = 0f
            mBinding.homeCameraFragmentViewpager.clearAnimation()
            mViewModel.curUser.userInfo.value?.let {
                it.isGuide = false
                mViewModel.updateUserInfo(it)
            }
            requestCameraPermission()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changAccount(step: LogoutType) {
        // Any LogoutType event moves both the view-model state and the bar's selection to the
        // settings tab.
        mViewModel.changeBottomNavigationViewState(BottomNavigationEnum.SETTING)
        mBinding.homeBottomNavigationView.setSettingSelectSate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun guideStepEvent(step: GuideStepEnum) {
        // The camera tab is selected before the guide step is forwarded to the view model.
        mViewModel.changeBottomNavigationViewState(BottomNavigationEnum.CAMERA)
        mBinding.homeBottomNavigationView.setCameraSelectSate(true)
        mViewModel.changeUserGuideState(step)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDrawer(step: OpenDrawerEvent) {
        Log.d("openDrawer", "----${step}")

        mViewModel.changeBottomNavigationViewState(BottomNavigationEnum.CAMERA)
        mBinding.homeBottomNavigationView.setCameraSelectSate(true)
        // Switches to the camera tab, then opens or closes the drawer according to the event.
        mViewModel.showDrawer(step.isOpen)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        // When user settings have no value yet, save-after-shooting is passed as false.
        guideView.setSaveState(
            mViewModel.curUser.userSetting.value?.isSaveAfterShooting ?: false,
            mViewModel.curUser.isVip
        )
    }

}
