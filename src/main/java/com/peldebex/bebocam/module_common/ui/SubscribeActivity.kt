/*
 * Runs the subscription screen: three plan options (month, annual, continuing), a rotating banner,
 * feature and comment lists, and a buy button, with purchases made through the pay manager that
 * PayManagerFactory builds. initView reads the caller's source from the intent and uses the user's
 * used-day count to decide whether to start or show a time-limited discount. It also lays out the
 * options and wires every click, and initObserve rebuilds the button text whenever the product
 * list arrives. Tapping an option selects it, rewrites the button in changeUnlockNowState and goes
 * straight to startBy, which maps the selection to a position in the product list. Closing,
 * whether by the close button or by a VIP event from EventBus, goes through closeActivity, which
 * posts CheckNewCameraState and sends statistics before finishing.
 */
package com.peldebex.bebocam.module_common.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.findAppCompatActivity
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.DisCountsCountdownState
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.constant.URL
import com.peldebex.bebocam.module_common.customview.CommonWebViewActivity
import com.peldebex.bebocam.module_common.databinding.CommonActivitySubscribBinding
import com.peldebex.bebocam.module_common.enums.CheckNewCameraState
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ui.adapter.SubscribeBannerIndicatorAdapter
import com.peldebex.bebocam.module_common.ui.adapter.SubscribeFeatureAdapter
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

/**
 * 订阅页面
 */
@AndroidEntryPoint
@EventBusRegister
class SubscribeActivity :
    Hilt_SubscribeActivity<CommonActivitySubscribBinding, SubscribeViewModel>() {
    /**
     * Obtained through the viewModels delegate, so bannerStartFlag and other ViewModel state
     * outlive a configuration change, while the activity's own fields are rebuilt.
     */
    override val mViewModel: SubscribeViewModel by viewModels()
    /**
     * Cancelled in finishWithAmin before the activity finishes, so a running scale animation does
     * not keep going after finish.
     */
    var mScaleAnimator: ValueAnimator? = null

    /**
     * One pay manager per activity instance. initView sets its from source and repository, and it
     * holds the product list, trial flag and discount state that the rest of the screen reads.
     */
    val googlePayManager = PayManagerFactory.createPayManager()
    /**
     * Filled from mViewModel.bannerIndicatorList in initView and again each time commentStateFlow
     * emits.
     */
    private val mBannerIndicatorAdapter = SubscribeBannerIndicatorAdapter()

    /**
     * Sets googlePayManager.from, which fromDes and every statistic below depend on. It also marks
     * the continuing option as selected, so startBy has a selection even before any tap.
     */
    override fun initView(binding: CommonActivitySubscribBinding): Unit = with(binding) {
        startBannerAnimation()
        if (AppMetaDataUtils.isVivoBuild(this@SubscribeActivity)) {
            mBinding.tvSubscribeVivoDesc.visible()
        }
        mViewModel.initData(this@SubscribeActivity)
        if (!mViewModel.currentUser.isVip) {
            // Holds the next used day on which the discount may auto-start, defaulting to 1.
            // Example: on used day 1 with the counter at 1, the countdown starts and the counter
            // becomes 2, so reopening on day 1 does nothing (1 != 2), while opening on day 2
            // starts it again. A skipped day is not caught up, and once the counter passes 3 this
            // branch never fires.
            val usedDay: Int = SpUtils.getInt("discount_dialog_show_times", 1) ?: 1
            Log.d(
                "homeSubscribeClose--", "usedDay: " + usedDay + "---" +
                        mViewModel.currentUser.usedDayNum()
            )
            if (mViewModel.currentUser.usedDayNum() == usedDay && usedDay <= 3) {
                Log.d("onAnimationEnd", "osssnAnimationEnd: ")
                // Posted on the root view, so this block runs 300 ms later on the main thread,
                // while the counter below is incremented at once rather than when the block runs.
                mBinding.root.postDelayed({
                    SpUtils.putLong("discounts_start_time", System.currentTimeMillis())
                    googlePayManager.startDiscountCountDown()
                }, 300)
                SpUtils.putInt("discount_dialog_show_times", usedDay + 1)
            } else if (mViewModel.currentUser.usedDayNum() > 3) {
                mViewModel.currentUser.userInfo.value?.let {
                    it.countdownState = DisCountsCountdownState.START
                    mViewModel.updateUserInfo(it)
                }
                addCountDownTextView()
                startCountDownAnimation()
                disCountsCountdownTv.text =
                    getString(
                        R.string.common_time_limit_discount_day_4,
                        googlePayManager.calcuPercentage(true)
                    )
                mBinding.settingSavePicStyle2.changeItem(true)
                // The headline change sits inside runCatching, so a failure there does not stop
                // the rest of initView.
                runCatching {
                    mBinding.subscribeBigText.text =
                        getString(R.string.common_subscribe_big_text_countdown_third)
                }
            }
        }
        // On the first day the month option is hidden and the continuing option is pinned to the
        // parent's bottom with a 20 dp margin. On any other day only the month-number statistic is
        // sent.
        if (mViewModel.currentUser.isFirstDay) {
            mBinding.settingSavePicStyle0.gone()
            (mBinding.settingSavePicStyle2.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = dp2px(20f).toInt()
            }
        } else {
            mViewModel.pushUmengNumEvent(StatisticEvents.statistic.full_pro_with_month_num)
        }
        mBannerIndicatorAdapter.setNewInstance(mViewModel.bannerIndicatorList)
        if (AppMetaDataUtils.isGoogleBuild(this@SubscribeActivity)) {
            mBinding.tvHomeVipAgreement.gone()
            mBinding.viewVipAgreement.gone()
        }
        // start always writes this extra, and the cast throws if the activity is launched without
        // a BuySuccessFrom under "from". fromDes joins the source's desc and value and is reused
        // by every later statistic and by the close button.
        googlePayManager.from = intent.getSerializableExtra("from") as BuySuccessFrom
        val fromDes =
            "来自-" + googlePayManager.from.desc + googlePayManager.from.value
        mViewModel.pushUmengCustomEvent(
            StatisticEvents.statistic.full_pro_subs_normal_num,
            hashMapOf<String, String>("description" to fromDes)
        )
        // Reported only once: after the onboarding popup event is sent, isFirstSubscribePage is
        // cleared on the same setting object, which is handed back through changeUmengConfig.
        if (mViewModel.curUser.uMengSetting.value?.isFirstSubscribePage == true) {
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.statistic.onboarding_subscribe_popup_shown,
                hashMapOf(
                    StatisticEvents.statistic.SOURCE to "onboarding_auto",
                    StatisticEvents.statistic.DISCOUNT_PERIOD to "true"
                )
            )
            mViewModel.curUser.let { curUser ->
                curUser.uMengSetting.value?.apply {
                    curUser.changeUmengConfig(this.apply {
                        isFirstSubscribePage = false
                    })
                }
            }
        }
        // The entry-open statistic is skipped for the five listed sources and sent for any other.
        if (googlePayManager.from != BuySuccessFrom.INSTALL_FIRST && googlePayManager.from != BuySuccessFrom.EVERY_DAY && googlePayManager.from != BuySuccessFrom.FIRST_FILM_PAGE && googlePayManager.from != BuySuccessFrom.FIRST_FRAME_PAGE && googlePayManager.from != BuySuccessFrom.FIRST_TAKE_PICTURE) {
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.statistic.subscribe_entry_open,
                hashMapOf<String, String>(StatisticEvents.statistic.SOURCE to fromDes)
            )
        }
        // discount_period is the text "true" or "false", telling whether CountDownCoroutines holds
        // a job under discounts_job at this moment.
        if (!mViewModel.curUser.isFirstOpenSubscribePage()) {
            mViewModel.pushUmengCustomEvent(StatisticEvents.statistic.subscribe_popup_shown,
                hashMapOf<String, String>(
                    StatisticEvents.statistic.SOURCE to fromDes,
                    StatisticEvents.statistic.DISCOUNT_PERIOD to CountDownCoroutines.jobMap
                        .containsKey("discounts_job").toString()
                ))
        }
        // Opened from VIP_VIEW: on non-Google builds, for a user whose VIP type is not CONTINUING,
        // only the month option is hidden. Otherwise the whole price area and the buy button are
        // hidden. In both cases the headline names the user's current VIP type.
        if (googlePayManager.from == BuySuccessFrom.VIP_VIEW) {
            if ((!AppMetaDataUtils.isGoogleBuild(this@SubscribeActivity)
                        && mViewModel.currentUser
                    .userInfo.value?.vipType != VipType.CONTINUING)
            ) {
                mBinding.settingSavePicStyle0.gone()
            } else {
                mBinding.subscribePriceMotionRoot.gone()
                mBinding.vHomeSubscribeNowBg.gone()
            }
            mBinding.subscribeBigText.text = getString(
                R.string.common_you_are, getString(
                    mViewModel.currentUser.vipTypeDesc
                )
            )
            mBinding.tvSubscribeFeaturesTitle.text = getString(R.string.common_you_already_menber)
        }
        googlePayManager.setRepository(mViewModel.mRepository)
        val vipAgreementString = if (AppMetaDataUtils.isGoogleBuild(this@SubscribeActivity)) {
            getString(R.string.common_subscribe_desc)
        } else {
            getString(R.string.common_subscribe_desc_internal)
        }
        tvSubscribeDesc.text = vipAgreementString
        // Each option gets a label, the shared camera text, a period text and its VipType, and the
        // annual option's label is empty.
        mBinding.settingSavePicStyle0.setTextContent(
            getString(R.string.common_a_taste_of_the_new),
            getString(R.string.common_home_camera_empty),
            getString(R.string.common_one_month),
            VipType.MONTH
        )
        mBinding.settingSavePicStyle1.setTextContent(
            "",
            getString(R.string.common_home_camera_empty),
            getString(R.string.common__one_year),
            VipType.ANNUAL
        )
        mBinding.settingSavePicStyle2.setTextContent(
            getString(R.string.common_lump_sum_buyout),
            getString(R.string.common_home_camera_empty),
            getString(R.string.common_perpetual_discount_dese),
            VipType.CONTINUING
        )
        // The continuing option starts selected, so the buy button and startBy work before any
        // tap.
        mBinding.settingSavePicStyle2.selectItem = true
        // While the discount is active, the continuing option is given both the regular and the
        // discounted continuing price.
        if (googlePayManager.isShowDiscountsDialog) {
            mBinding.settingSavePicStyle2.setPrice2(
                googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members"),
                googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members_discounts")
            )
        }
        // The close button passes fromDes, so close statistics are sent; vipStateCallBack passes
        // an empty string instead.
        mBinding.homeSubscribeClose.setOnClickListener {
            closeActivity(fromDes)
        }
        initCommentData()
        // The buy button buys whichever option is currently selected.
        mBinding.vHomeSubscribeNowBg.setOnClickListener {
            startBy()
        }
        mBinding.tvHomePrivacyPolicy.setOnClickListener {
            openWebView(URL.privacyUrl, getString(R.string.common_privacy_policy))
        }
        mBinding.tvHomeUserAgreement.setOnClickListener {
            openWebView(URL.termsUrl, getString(R.string.common_user_agreement))
        }
        mBinding.tvHomeVipAgreement.setOnClickListener {
            openWebView(URL.vipAgreementUrl, getString(R.string.common_vip_agreement))
        }
        with(mBinding.rcySubscribeFeatures) {
            adapter = SubscribeFeatureAdapter(mViewModel.getFeatureDataList(this@SubscribeActivity))
            layoutManager = LinearLayoutManager(this@SubscribeActivity)
        }

        // Captured once as "true" or "false" when initView runs. The three click handlers report
        // this value, not the job state at click time.
        val isShowDiscount = CountDownCoroutines.jobMap.containsKey("discounts_job").toString()

        // All three option handlers follow the same order. Each reports the choice, then reports
        // the click (the onboarding variant while isFirstOpenSubscribePage is true). It then
        // selects exactly this option, refreshes the button text and starts the purchase at once
        // through dispatcherSubscribe.
        settingSavePicStyle0.setOnClickListener {
            Log.i("settingSavePicStyle0", "---------")
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.statistic.subscribe_choose,
                hashMapOf<String, String>("description" to VipType.MONTH.desc)
            )
            val prams = hashMapOf<String, String>(
                "sku" to VipType.MONTH.desc,
                "price" to googlePayManager.getPriceByProductId("peldebex_bebo_cam_month_members"),
                "discount_info" to "无",
                "discount_period" to isShowDiscount
            )
            if (mViewModel.curUser.isFirstOpenSubscribePage()) {
                mViewModel.pushUmengCustomEvent(
                    StatisticEvents.statistic.onboarding_subscribe_click,
                    prams
                )
            } else {
                mViewModel.pushUmengCustomEvent(
                    StatisticEvents.statistic.subscribe_click,
                     prams
                )
            }
            settingSavePicStyle0.selectItem = true
            settingSavePicStyle1.selectItem = false
            settingSavePicStyle2.selectItem = false
            changeUnlockNowState()
            dispatcherSubscribe()
        }
        settingSavePicStyle1.setOnClickListener {
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.statistic.subscribe_choose,
                hashMapOf<String, String>("description" to VipType.ANNUAL.desc)
            )
            val pram = hashMapOf<String, String>(
                "sku" to VipType.ANNUAL.desc,"price" to googlePayManager.getPriceByProductId(
                    "peldebex_bebo_cam_annual_members"),
                "discount_info" to "无",
                "discount_period" to isShowDiscount)
            if (mViewModel.curUser.isFirstOpenSubscribePage()) {
                mViewModel.pushUmengCustomEvent(StatisticEvents.statistic.onboarding_subscribe_click,
                    pram)
            } else {
                mViewModel.pushUmengCustomEvent(StatisticEvents.statistic.subscribe_click,
                    pram)
            }
            Log.i("settingSavePicStyle0", "---------")
            settingSavePicStyle0.selectItem = false
            settingSavePicStyle1.selectItem = true
            settingSavePicStyle2.selectItem = false
            changeUnlockNowState()
            dispatcherSubscribe()
        }
        // Unlike the other two handlers, this one reports the discount percentage and the price of
        // googlePayManager.continuingType, and calls showHideRightTopTv(true) after selecting.
        settingSavePicStyle2.setOnClickListener {
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.statistic.subscribe_choose,
                hashMapOf<String, String>("description" to VipType.CONTINUING.desc)
            )
            val pram = hashMapOf<String, String>("sku" to VipType.CONTINUING.desc,"price" to googlePayManager.getPriceByProductId(googlePayManager.continuingType),
                "discount_info" to googlePayManager.calcuPercentage(true),
                "discount_period" to isShowDiscount)
            if (mViewModel.curUser.isFirstOpenSubscribePage()) {
                mViewModel.pushUmengCustomEvent(StatisticEvents.statistic.onboarding_subscribe_click,
                    pram)
            } else {
                mViewModel.pushUmengCustomEvent(StatisticEvents.statistic.subscribe_click,
                    pram)
            }

            Log.i("settingSavePicStyle0", "---------")
            settingSavePicStyle0.selectItem = false
            settingSavePicStyle1.selectItem = false
            settingSavePicStyle2.selectItem = true
            changeUnlockNowState()
            settingSavePicStyle2.showHideRightTopTv(true)
            dispatcherSubscribe()
        }
    }

    /**
     * Created on first access, from the day-4 branch of initView or from addCountDownTextView, and
     * reused afterwards. Of the two setTextColor calls, the later one is the one in effect. The
     * background is a right-to-left gradient with 16 dp corners.
     */
    val disCountsCountdownTv by lazy {
        TextView(this).apply {
            setPadding(
                dp2px(15f).toInt(),
                dp2px(5f).toInt(),
                dp2px(15f).toInt(),
                dp2px(5f).toInt()
            )
            textSize = 13f
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.common_white))
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(getColor(R.color.common_color_2B292F))
            gradientBackGround(
                orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                colors = intArrayOf(
                    getColor(R.color.common_color_17ACE8), getColor(
                        R.color.common_color_C2E148
                    )
                ),
                cornerRadius = dp2px(16f),
                colorRes = R.color.common_color_transparent
            )
        }
    }

    /**
     * view.animate() hands back the view's own property animator, so the X and Y scale calls drive
     * the same animation toward the given factor, 1.05 by default.
     */
    fun scaleAnimation(view: View, scale: Float = 1.05f) {
        view.animate().scaleX(scale).start()
        view.animate().scaleY(scale).start()
        view.animate().apply {
        }
    }

    /**
     * Rewrites the price line and button label for the selected option. After any tap exactly one
     * option is selected, so one branch runs; with none selected, both texts keep their previous
     * values. For the annual option, the trial text (given "3") replaces the price only when
     * hasTrail is true and isShowTrailDialog is set. For the continuing option, the button shows
     * the discount percentage while the discount is active.
     */
    private fun changeUnlockNowState() {
        if (mBinding.settingSavePicStyle0.selectItem) {
            mBinding.tvHomeSubscribeNowPrice.text = getString(
                R.string.common_subscribe_bottom_now_price_month,
                googlePayManager.getPriceByProductId("peldebex_bebo_cam_month_members")
            )
            mBinding.tvHomeSubscribeNow.text = getString(R.string.common_unlock_now)
        }
        if (mBinding.settingSavePicStyle1.selectItem) {
            if (googlePayManager.hasTrail.value == true && googlePayManager.isShowTrailDialog) {
                mBinding.tvHomeSubscribeNowPrice.text =
                    getString(R.string.common_unclock_all_camera_trail_desc, "3")
                mBinding.tvHomeSubscribeNow.text = getString(R.string.common_trail_start)
            } else {
                mBinding.tvHomeSubscribeNowPrice.text = getString(
                    R.string.common_subscribe_bottom_now_price,
                    googlePayManager.annualPrice
                )
                mBinding.tvHomeSubscribeNow.text = getString(R.string.common_unlock_now)
            }
        }
        if (mBinding.settingSavePicStyle2.selectItem) {
            mBinding.tvHomeSubscribeNowPrice.text = getString(
                R.string.common_subscribe_bottom_now_price_continuing,
                googlePayManager.getPriceByProductId(googlePayManager.continuingType)
            )
            if (googlePayManager.isShowDiscountsDialog) {
                val discountText = googlePayManager.calcuPercentage(true)
                mBinding.tvHomeSubscribeNow.text =
                    getString(R.string.common_time_limit_discount, discountText)
            } else {
                mBinding.tvHomeSubscribeNow.text = getString(R.string.common_unlock_now)
            }
        }
    }

    /**
     * Every option tap comes through here, so selecting an option starts the purchase immediately.
     */
    private fun dispatcherSubscribe() {
        startBy()
    }

    /**
     * overridePendingTransition is called after finish, which is when Android applies the exit
     * animation. The incoming screen gets no animation (0).
     */
    private fun finishWithAmin() {
        mScaleAnimator?.cancel()
        finish()
        overridePendingTransition(0, R.anim.bottom_out)
    }

    /**
     * Only triggers the load; the results arrive through commentStateFlow, which initObserve
     * collects.
     */
    private fun initCommentData() {
        mViewModel.getCommentData()
    }

    private fun openWebView(url: String, title: String) {
        startActivity(Intent(this, CommonWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        })
    }


    /**
     * Slides the banner image 263 dp down over 250 ms, swaps its picture when that slide ends,
     * then slides it back. The background loads through Coil, and the second crossfade call sets a
     * 500 ms duration. index must be a valid position in bannerList, which startBannerAnimation
     * ensures with a modulo.
     */
    private fun setBannerRes(index: Int) {
        mBinding.subscribeBannerImg.animate().translationY(dp2px(263f)).setDuration(250)
            .withEndAction {
                mBinding.subscribeBannerImg.setImageResource(mViewModel.bannerList[index].imgResId)
                mBinding.subscribeBannerImg.animate().translationY(0f).setDuration(250).start()
                mBinding.subscribeBannerImgBg.load(mViewModel.bannerList[index].bgResId) {
                    crossfade(true)
                    crossfade(500)
                }
            }.start()
    }

    /**
     * Scheduled again on every onResume. The block given to the countDown helper fades the close
     * button to full opacity over 300 ms, but only while the activity is neither finishing nor
     * destroyed, since the block may run after the user has left.
     */
    fun showCloseView() {
        countDown(this, 5, period = 500) {
            if (!this.isFinishing && !this.isDestroyed) {
                mBinding.homeSubscribeClose.animate().alpha(1f).setDuration(300).start()
            }
        }
    }

    /**
     * Staged price reveal for the continuing option. Each stage is nested in the previous
     * countDown, so they run in order. First the buy button is moved 200 dp down and the regular
     * price is shown. Next it is shown struck through, then the strike is removed and the regular
     * and discounted prices appear together. Finally the second price shrinks to 70% with
     * CountDownAnimationListener attached.
     */
    fun startCountDownAnimation() {
        mBinding.vHomeSubscribeNowBg.setTranslationY(dp2px(200f))
        countDown(this, 1, period = 300) {
            mBinding.settingSavePicStyle2.setPrice2(
                googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members")
            )
            countDown(this, 1, period = 300) {
                // Strike-through is added here and taken off below; the other paint flags stay.
                mBinding.settingSavePicStyle2.mBinding.subscribePriceItemPrice.getPaint()
                    .let { it.setFlags(it.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG) }
                mBinding.settingSavePicStyle2.setPrice2(
                    googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members")
                )
                countDown(this, 1, period = 300) {
                    mBinding.settingSavePicStyle2.mBinding.subscribePriceItemPrice.getPaint()
                        .let { it.setFlags(it.getFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()) }
                    mBinding.settingSavePicStyle2.setPrice2(
                        googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members"),
                        googlePayManager.getPriceByProductId("peldebex_bebo_cam_continuing_members_discounts")
                    )
                    mBinding.settingSavePicStyle2.mBinding.subscribePriceItemPrice2.animate()
                        .scaleX(0.7f).scaleY(0.7f).setListener(CountDownAnimationListener(this@SubscribeActivity))
                        .start()
                }
            }
        }
    }

    /**
     * Anchors the badge to the bottom centre of the continuing option. It is 28 dp square,
     * bottom-to-bottom, with a bottom margin of -14 dp, half its height. The work is posted so it
     * runs after settingSavePicStyle2 has been laid out, and the screen location is only logged.
     * The badge starts fully transparent, and runCatching swallows any exception.
     */
    fun addCountDownTextView() {
        runCatching {
            // A view can have only one parent, so an attached badge is removed first and addView
            // then accepts it again.
            if (disCountsCountdownTv.parent != null) {
                mBinding.subscribePriceMotionRoot.removeView(disCountsCountdownTv)
            }
            mBinding.settingSavePicStyle2.post {
                val location = IntArray(2)
                mBinding.settingSavePicStyle2.getLocationOnScreen(location)
                val params = ConstraintLayout.LayoutParams(dp2px(28f).toInt(), dp2px(28f).toInt())
                params.bottomToBottom = mBinding.settingSavePicStyle2.id
                params.leftToLeft = mBinding.settingSavePicStyle2.id
                params.rightToRight = mBinding.settingSavePicStyle2.id
                params.bottomMargin = -dp2px(14f).toInt()
                disCountsCountdownTv.setAlpha(0f)
                mBinding.subscribePriceMotionRoot.addView(disCountsCountdownTv, params)
                Log.d("location", "addCountDownTextView: " + location[0] + "  " + location[1])
            }
        }
    }

    /**
     * Returns the saving of the annual price against twelve monthly payments, as a whole
     * percentage. Example, if getNumber gives 10.00 and 48.00: 12 × 10.00 = 120.00, and 120.00 −
     * 48.00 = 72.00. Then 72.00 / 120.00 = 0.60, because the quotient keeps the dividend's scale
     * of 2, and × 100 gives 60.00. setScale(0) makes that 60, so the method returns "60%". A
     * result outside 1 to 100, or any exception, including setScale(0) on a value with a non-zero
     * fraction, falls through to the fixed "61%".
     */
    private fun calcPremiumRate(): String {
        try {
            val monthPrice =
                BigDecimal(googlePayManager.getNumber(googlePayManager.getPriceByProductId("peldebex_bebo_cam_month_members")))
            val annualPrice = BigDecimal(googlePayManager.getNumber(googlePayManager.annualPrice))
            val monthPrice12 = monthPrice.multiply(BigDecimal(12))
            val subtract = monthPrice12.subtract(annualPrice)
            val divide = subtract.divide(monthPrice12, RoundingMode.HALF_EVEN)
            val result = divide.multiply(BigDecimal(100)).setScale(0)
            if (result > BigDecimal(0) && result <= BigDecimal(100)) {
                return result.toPlainString() + "%"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return "61%"
    }

    /**
     * Ticks every 3000 ms for up to Int.MAX_VALUE ticks and is given lifecycleScope. On the first
     * tick that sees bannerStartFlag false, the pro image slides 77 dp down and the flag is set on
     * the ViewModel, so the slide is not repeated after a configuration change. The tick index is
     * wrapped into bannerList: with 3 banners, tick 7 shows banner 1.
     */
    private fun startBannerAnimation() {
        CountDownCoroutines.get().countDown(Int.MAX_VALUE, lifecycleScope, onTick = { index ->
            if (!mViewModel.bannerStartFlag) {
                mBinding.commonBeboProSubscribeImg.animate().translationY(dp2px(77f))
                    .setDuration(250).start()
                mViewModel.bannerStartFlag = true
            }
            setBannerRes(index % mViewModel.bannerList.size)
        }, period = 3000)
    }

    /**
     * Collectors wrapped in repeatOnLifecycle(STARTED) are cancelled when the activity stops and
     * start collecting again each time it is started.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.commentStateFlow.collect {
                    mBannerIndicatorAdapter.setNewInstance(mViewModel.bannerIndicatorList)
                }
            }
        }
        lifecycleScope.launch {
            observeComments(this@SubscribeActivity, mViewModel.commentStateFlow, this@SubscribeActivity)
        }
        lifecycleScope.launch {
            observeFlow2(this@SubscribeActivity, googlePayManager.productList, this@SubscribeActivity)
        }
        // A null or empty product list is skipped. Once products arrive, the button text is
        // rebuilt so it shows the loaded prices.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                googlePayManager.productList.collect {
                    if (it.isNullOrEmpty()) {
                        return@collect
                    }
                    changeUnlockNowState()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                googlePayManager.hasTrail.collect {
                    Log.d("SubscribeActivity", "hasTrail: $it")
                }
            }
        }
        lifecycleScope.launch {
            ObserveFlowBlock(this@SubscribeActivity, googlePayManager.discountCountdown, this@SubscribeActivity)()
        }
    }

    /**
     * Product details are requested when the screen starts; startBy's retry button and
     * networkConnectChange request them again.
     */
    override fun initRequestData() {
        googlePayManager.getAllProductDetails(retry = true)
    }

    /**
     * On reconnect the products are fetched again, so a list that failed to load offline can fill
     * in without reopening the screen.
     */
    override fun networkConnectChange(connect: Boolean) {
        super.networkConnectChange(connect)
        if (connect) {
            googlePayManager.getAllProductDetails(retry = true)
        }
    }

    /**
     * Runs for the close button and after a VIP purchase. The subscribe_dialog_is_show flag is
     * read before it is set to true, and it is set even when the checks below skip the event, so
     * only the very first close can take the first branch. Nothing but finishWithAmin runs unless
     * products are loaded and the user is not VIP.
     */
    fun closeActivity(fromDescription: String) {
        val isShowDiscount = SpUtils.getBoolean("subscribe_dialog_is_show",false)?:false
        SpUtils.putBoolean("subscribe_dialog_is_show", true)
        if (!googlePayManager.productList.value.isNullOrEmpty() && !mViewModel.currentUser
                .isVip
        ) {
            val usedDayNum = mViewModel.currentUser.usedDayNum()
            val usedDayNumCache = SpUtils.getInt("discount_used_day_num", 0)
            // On the first close ever, CheckNewCameraState is posted as a plain event. Later
            // closes post it as a sticky event only when the used day is at least 1, differs from
            // the day recorded at the previous close, and no discount is active. Example: closing
            // on day 2 after last closing on day 1 posts it, but closing again on day 2 does not,
            // since the cache is now 2.
            if (!isShowDiscount) {
                EventBusUtils.postEvent(CheckNewCameraState(true))
            } else if (usedDayNum >= 1 && usedDayNum != usedDayNumCache && !googlePayManager.isShowDiscountsDialog) {
                EventBusUtils.postStickyEvent(CheckNewCameraState(true))
            }
            SpUtils.putInt("discount_used_day_num", usedDayNum)
            // An empty description, which vipStateCallBack passes, skips every close statistic.
            // The first tracked close sends the onboarding exit event and clears
            // isFirstSubscribePageClose; later closes send subscribe_exit with the source.
            if (fromDescription.isNotEmpty()) {
                mViewModel.pushUmengCustomEvent(
                    StatisticEvents.statistic.full_pro_subs_normal_close,
                    hashMapOf<String, String>("description" to fromDescription)
                )
                mViewModel.curUser.uMengSetting.value?.apply {
                    if (isFirstSubscribePageClose) {
                        mViewModel.pushUmengNumEvent(StatisticEvents.statistic.onboarding_subscribe_exit)
                        isFirstSubscribePageClose = false
                        mViewModel.curUser.changeUmengConfig(this)
                    } else {
                        mViewModel.pushUmengCustomEvent(
                            StatisticEvents.statistic.subscribe_exit,
                            hashMapOf<String, String>(StatisticEvents.statistic.SOURCE to fromDescription)
                        )
                    }
                }
            }
        }
        finishWithAmin()
    }

    /**
     * The discount countdown is started on every resume, before super.onResume, and the
     * close-button fade is scheduled again each time.
     */
    override fun onResume() {
        googlePayManager.startDiscountCountDown()
        super.onResume()
        showCloseView()
    }
    /**
     * When the screen was launched with isNeedCheckNewCamera, every stop, including moving to the
     * background, posts a sticky CheckNewCameraState that subscribers registering later still
     * receive.
     */
    override fun onStop() {
        super.onStop()
        val isNeedCheckNewCamera=intent.getBooleanExtra("isNeedCheckNewCamera", false)
        Log.d("SubscribeActivity66", "onStop: isNeedCheckNewCamera = $isNeedCheckNewCamera")
        if (isNeedCheckNewCamera) {
            EventBusUtils.postStickyEvent(CheckNewCameraState(true))
        }

    }

    companion object {

        /**
         * Does nothing when no AppCompatActivity can be found from context. It puts the two extras
         * that initView and onStop read, then slides the screen in with bottom_in while the caller
         * uses R.anim.normal.
         */
        fun start(
            context: Context,
            isNeedCheckNewCamera: Boolean = false,
            from: BuySuccessFrom
        ) {
            val activity = context.findAppCompatActivity() ?: return
            val intent = Intent(context, SubscribeActivity::class.java)
            Log.d("SubscribeActivity66", "start: isNeedCheckNewCamera = $isNeedCheckNewCamera")
            intent.putExtra("isNeedCheckNewCamera", isNeedCheckNewCamera)
            intent.putExtra("from", from)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.normal)
        }

        const val IS_FIRST_SHOW = "isFirstShow"
        const val IS_SECOND_SHOW = "isSecondShow"
    }

    /**
     * With no products loaded, shows the connection dialog instead: its confirm button fetches
     * products again and the other button closes the screen. Otherwise the selected option maps by
     * position into the product list: month to 0, annual to 1, continuing to 2, or to 3 while the
     * discount is active. The continuing positions are used only when the list is long enough;
     * otherwise productId stays null and nothing is bought.
     */
    private fun startBy() {
        if (googlePayManager.productList.value.isNullOrEmpty()) {
            LogoutConformDialog(
                getString(R.string.common_not_connected_google_play_title),
                getString(R.string.common_not_connected_google_play_content),
                getString(R.string.common_retry_connection),
                getString(R.string.common_bakc_home_page),
                getColor(R.color.common_color_1a1a1a),
                confirmBtnBgResource = R.color.common_white,
                width = dp2px(400f).toInt()
            ) { logoutConformDialog, isClick ->
                logoutConformDialog.dismissAllowingStateLoss()
                if (isClick) {
                    googlePayManager.getAllProductDetails(true)
                } else {
                    finishWithAmin()
                }
            }.showNow(supportFragmentManager, "LogoutConformDialog")
        } else {
            googlePayManager.productList.value?.let {
                var productId: String? = null
                if (mBinding.settingSavePicStyle0.selectItem) {
                    Log.i("subscribeUnlockNow", "开通月会员")
                    productId = it[0].productId
                } else if (mBinding.settingSavePicStyle1.selectItem) {
                    Log.i("subscribeUnlockNow", "开通年会员")
                    productId = it[1].productId
                } else if (mBinding.settingSavePicStyle2.selectItem) {
                    if (googlePayManager.isShowDiscountsDialog) {
                        if (it.size > 3) {
                            Log.i("subscribeUnlockNow", "开通6折永久会员")
                            productId = it[3].productId
                        }
                    } else if (it.size > 2) {
                        Log.i("subscribeUnlockNow", "开通永久会员")
                        productId = it[2].productId
                    }
                }

                if (productId != null) {
                    googlePayManager.startBuy(productId, this)
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Only VipStateEvent.VIP closes the screen: always
     * on Google builds, and elsewhere only for a logged-in user. The empty description passed to
     * closeActivity skips the close statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStateCallBack(vipState: VipStateEvent) {
        if (vipState == VipStateEvent.VIP) {
            if (AppMetaDataUtils.isGoogleBuild(this)) {
                closeActivity("")
            } else {
                if (mViewModel.currentUser.isLogin) {
                    closeActivity("")
                }
            }
        }
    }

}
