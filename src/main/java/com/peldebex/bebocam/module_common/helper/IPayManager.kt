/*
 * Declares a payment manager that exposes product prices, VIP and trial state as flows, purchase
 * queries and buying, along with default logic for pricing, product-to-type mapping and a timed
 * discount. The default members read prices through getPriceByProductId and parse them with
 * getNumber to produce a saving figure. startDiscountCountDown reads a persisted start time and
 * ticks through CountDownCoroutines. Each tick emits the remaining time, or the DISCOUNT_START and
 * DISCOUNT_COMPLETE markers, on discountCountdown. It also moves the user's countdownState between
 * START and END, and that state decides isShowDiscountsDialog and continuingType.
 */
package com.peldebex.bebocam.module_common.helper

import kotlinx.coroutines.MainScope

import android.app.Activity
import android.content.Context

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.div
import com.peldebex.bebocam.base_lib.ktx.isChines
import com.peldebex.bebocam.base_lib.ktx.mul
import com.peldebex.bebocam.base_lib.ktx.sub
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.bean.bean.DisCountsCountdownState
import com.peldebex.bebocam.module_common.bean.bean.ServerVipStateBean
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.event.statistic.WXLoginSource
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_common.viewmodel.PayRepository

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

@EventBusRegister
interface IPayManager {

    fun initClient(context: Context)

    /**
     * The default body is empty, so only implementations that need a WeChat client override it.
     */
    fun initWx(context: Context) {

    }

    var purchaseTime: Long?

    var vipType: VipType?

    /**
     * 得到某个id对应的商品的价格
     */
    fun getPriceByProductId(productId: String): String

    val annualPrice: String

    var vipStateBean: ServerVipStateBean?

    val productList: MutableStateFlow<MutableList<ProductInfoUI>?>

    val isVipState: MutableSharedFlow<Boolean>

    fun selfLogin() {}

    //去除信号名 得到真实价格
    fun getNumber(price: String?): String {
        // "US$59.99" gives "59.99"
        return price?.let { "[0-9.]+".toRegex().find(it)?.value }.orEmpty()
    }

    /**
     * Computes how much cheaper the discounted continuing product is than the regular one. For
     * example, 59.99 and 29.99 give a difference of 30.00, which is 50.008 after dividing by 59.99
     * and multiplying by 100, and prints as "50%".
     */
    fun calcuPercentage(sale: Boolean = false): String {
        runCatching {
            val original = getNumber(getPriceByProductId("peldebex_bebo_cam_continuing_members"))
            val difference = original.sub(getNumber(getPriceByProductId("peldebex_bebo_cam_continuing_members_discounts")))
            // setScale(0, HALF_UP) rounds to a whole number, so 50.5 becomes 51.
            val percentage = BigDecimal(difference.div(original).mul("100")).setScale(0, RoundingMode.HALF_UP)
            // With sale set and a Chinese locale, the figure is shown in 折 form instead, so 50
            // becomes "5折".
            if (sale && isChines(Locale.getDefault())) {
                return percentageToDiscount(percentage.toInt()) + "折"
            }
            return percentage.toPlainString() + "%"
        }
        // Reached only when a step inside runCatching throws, for instance while parsing a price;
        // the caller gets an empty string instead of an exception.
        return ""
    }

    val isExpire: Boolean

    var from: BuySuccessFrom

    //是否订阅过的
    val isVip: Boolean get() = false
    /**
     * Supplies the userInfo and uMengSetting that the countdown defaults read and update.
     */
    val currentUser: CurrentUser
    val isUsedTrail: MutableStateFlow<Boolean>
    val hasTrail: MutableStateFlow<Boolean>

    val initComplete: MutableStateFlow<Boolean>

    //查询某个商品是否购买
    fun <T> queryPurchase(productId: String): Flow<T>

    fun setRepository(repository: PayRepository) {}

    fun release()

    /**
     * Picks the discounted product id only while the discount countdown is in the START state, and
     * the regular id otherwise.
     */
    val continuingType: String
        get() = if (!isShowDiscountsDialog) {
            "peldebex_bebo_cam_continuing_members"
        } else "peldebex_bebo_cam_continuing_members_discounts"

    //获取商品信息
    fun getAllProductDetails(retry: Boolean)

    val discountCountdown: MutableSharedFlow<String>

    //连接到google play
    fun connectionGp()

    fun queryPurchaseHistory(productId: String): Flow<Boolean>

    fun checkPurchase(manual: Boolean = false, fun_con: ((Boolean) -> Unit)? = null)

    //启动购买功能
    fun startBuy(productId: String?, activity: Activity?)

    /**
     * A null userInfo counts as not showing the dialog.
     */
    val isShowDiscountsDialog: Boolean
        get() = currentUser.userInfo.value?.countdownState == DisCountsCountdownState.START

    val isShowTrailDialog: Boolean
        get() = SpUtils.getBoolean("isTrailDiscountsDialogShow", false) ?: false

    /**
     * By default this returns an empty string without any network call.
     */
    suspend fun getServerTime(): String? {
        return ""
    }

    fun checkIsTrail()

    //discountTime 是毫秒
    val discountTime: Long
        get() = SpUtils.getLong(DISCOUNT_TIME_SP, DISCOUNT_TIME) ?: DISCOUNT_TIME

    /**
     * DISCOUNT_TIME is 600000 ms (10 minutes), the fallback that discountTime uses when no value
     * is stored under DISCOUNT_TIME_SP.
     */
    companion object {
        /**
         * 折扣截至时间
         */
        const val DISCOUNT_TIME = 10 * 60 * 1000L

        const val DISCOUNT_TIME_SP = "discount_time_sp"

        /**
         * These two marker strings are emitted on discountCountdown alongside the formatted time
         * values, so collectors must tell them apart from time text.
         */
        const val DISCOUNT_START = "discounts_start"
        const val DISCOUNT_COMPLETE = "discounts_complete"
        const val DISCOUNT_JOB = "discounts_job"
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown(jabTag: String = DISCOUNT_JOB, force: Boolean = false) {
        // Does nothing when no job is registered under the tag in the shared jobMap.
        if (CountDownCoroutines.jobMap.containsKey(jabTag)) {
            // A forced cancel also emits DISCOUNT_COMPLETE, so collectors are told the countdown
            // is over even though no tick reached zero.
            if (force) {
                CountDownCoroutines.get().removeJob(jabTag)
                //强制完成
                discountCountdown.tryEmit(DISCOUNT_COMPLETE)
            } else {
                // Without force, the job is removed only when discountCountdown.subscriptionCount.value is 1.
                // Otherwise it keeps running.
                if (discountCountdown.subscriptionCount.value == 1) {
                    CountDownCoroutines.get().removeJob(jabTag)
                }
            }
        }
    }

    /**
     * Runs only for a non-VIP user with a stored start time before the deadline, which is the
     * start time plus discountTime.
     */
    fun startDiscountCountDown(jobTag: String = DISCOUNT_JOB) {
        if (isVip) {
            return
        }
        val startCount = SpUtils.getLong("discounts_start_time", 0) ?: 0L
        // A stored value of 0 means no discount start was recorded, so there is nothing to count.
        if (startCount == 0L) {
            return
        }
        val discount = startCount + discountTime
        val current = System.currentTimeMillis()
        // Once the deadline has passed, nothing is emitted and countdownState is left unchanged.
        if (current >= discount) {
            //超过了截至时间
            return
        }
        //取消上一次的job
        CountDownCoroutines.jobMap[DISCOUNT_JOB]?.cancel()
        // Divides the remaining milliseconds by 100, the same 100 that is passed after the start
        // callback. For example, 480000 ms left gives 4800.
        val second = (discount - current) / 100
        // A new MainScope is created on each call, and callbacks are passed in the order tick,
        // start, then onFinish.
        CountDownCoroutines.get()
            .countDown(second.toInt(),
                MainScope(),
                jobTag,
                {
                    // Each tick recomputes the remaining time from the wall clock, so the
                    // displayed value follows the real deadline rather than the number of ticks.
                    val currentCount = System.currentTimeMillis()
                    val remainingTime = discount - currentCount
                    // A tick that reaches the deadline marks the user END, persists the change,
                    // emits DISCOUNT_COMPLETE and fires the timer-end event.
                    if (remainingTime <= 0) {
                        //倒计时结束
                        val user = currentUser.userInfo.value
                        if (user != null) {
                            user.countdownState = DisCountsCountdownState.END
                            currentUser.updateUserInfoIO(user)
                        }
                        discountCountdown.tryEmit(DISCOUNT_COMPLETE)
                        currentUser.uMengSetting.value?.let {
                            // Because firstTenMinute is cleared and saved through
                            // changeUmengConfig, the timer-end event is sent only while that flag
                            // is still set.
                            if (it.firstTenMinute) {
                                BaseViewModel().pushUmengNumEvent(StatisticEvents.instance.onboarding_subscribe_timer_end)
                                it.firstTenMinute = false
                                currentUser.changeUmengConfig(it)
                            }
                        }
                    } else {
                        val time = DateUtils.millisToTime(remainingTime)
                        discountCountdown.tryEmit(time)
                    }

                }, {
                    //开始
                    val user = currentUser.userInfo.value
                    if (user != null) {
                        // Setting START makes isShowDiscountsDialog true and switches
                        // continuingType to the discounted product.
                        user.countdownState = DisCountsCountdownState.START
                        currentUser.updateUserInfoIO(user)
                    }
                    discountCountdown.tryEmit(DISCOUNT_START)
                }, 100, onFinish = {
                    Log.d("TAG", "倒计时结束----\$")
                    val user = currentUser.userInfo.value
                    if (user != null) {
                        // onFinish repeats the same END update, timer-end event and
                        // DISCOUNT_COMPLETE emission as the tick branch that reaches zero.
                        user.countdownState = DisCountsCountdownState.END
                        currentUser.updateUserInfoIO(user)
                    }
                    currentUser.uMengSetting.value?.let {
                        if (it.firstTenMinute) {
                            BaseViewModel().pushUmengNumEvent(StatisticEvents.instance.onboarding_subscribe_timer_end)
                            it.firstTenMinute = false
                            currentUser.changeUmengConfig(it)
                        }
                    }
                    discountCountdown.tryEmit(DISCOUNT_COMPLETE)
                })
    }

    /**
     * Converts a percentage off into a 折 value: 10 minus a tenth of the percentage, to one
     * decimal, with a trailing ".0" removed. For example, 30 gives "7" and 25 gives "7.5".
     */
    fun percentageToDiscount(percentage: Int): String {
        //减法算出低多少折
        return String.format("%.1f", (10 - percentage / 10.0)).replace("\\.0$".toRegex(), "")
    }

    /**
     * 根据productId得到类型
     */
    fun getVipTypeWithProductId(productId: String): VipType? {
        // Two annual ids map to ANNUAL and both continuing ids map to CONTINUING; any unknown id
        // gives null.
        return when (productId) {
            "peldebex_bebo_cam_month_members" -> VipType.MONTH
            "peldebex_bebo_cam_annual_members",
            "annual_members_include_offer" -> VipType.ANNUAL
            "peldebex_bebo_cam_continuing_members",
            "peldebex_bebo_cam_continuing_members_discounts" -> VipType.CONTINUING
            else -> null
        }
    }

    /**
     * The default body is empty, and sendState defaults to "bind_wechat".
     */
    fun sendAuthWx(wxLoginSource: WXLoginSource, sendState: String = "bind_wechat") {}
}
