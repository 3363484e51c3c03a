/*
 * Runs MainActivity's setup for each non-null Boolean from the agreement flow while the owner is
 * at least CREATED. Every value first checks the uMengSetting use-day counter and calls
 * cropEyeFilmSticker. Only true then picks one path: startGuideAnim for users with isGuide, a
 * Bebo2Dialog when isCm1Dialog is set, or a countDown carrying StartSubscribeAction for non-VIP
 * users past their first day. Settings objects are changed in place and saved back through
 * changeUmengConfig, and the next prompt day is kept in SpUtils under subscribe_dialog_days.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_home.customview.Bebo2Dialog
import kotlinx.coroutines.flow.StateFlow
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

suspend fun MainActivity.observeAgreePrivacy(
    owner: LifecycleOwner,
    flow: StateFlow<Any?>,
    activity: MainActivity
) {
    // Any exception thrown inside ends the observation and is only printed, including the one the
    // cast below throws for a non-Boolean value.
    runCatching {
        // Suspends until the owner is destroyed and restarts collection each time the owner
        // re-enters CREATED; StateFlow hands its current value to each new collector, so this
        // logic runs again after a restart.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {value->
                value?.let {flag->
                    flag as Boolean
                    val umengPushConfig = this@observeAgreePrivacy.mViewModel.curUser.uMengSetting.value
                    if (umengPushConfig != null) {
                        //随着累计使用天,同步友盟用户属性标签++
                        val usedDay = this@observeAgreePrivacy.mViewModel.curUser.usedDayNum()
                        Log.d("usedDay", "----$usedDay-----${umengPushConfig.useDay}")
                        // Example: stored useDay 2 and usedDay 3 sends app_active once and stores
                        // 3, so the event fires once per change in the day count.
                        if (umengPushConfig.useDay != usedDay) {
                            this@observeAgreePrivacy.mViewModel.pushUmengCustomEvent(
                                StatisticEvents.instance.app_active,
                                hashMapOf(StatisticEvents.instance.IS_VIP to this@observeAgreePrivacy.mViewModel.curUser.isVip.toString())
                            )
                            umengPushConfig.useDay = usedDay
                            this@observeAgreePrivacy.mViewModel.curUser.changeUmengConfig(umengPushConfig)
                        }
                    }
                    this@observeAgreePrivacy.mViewModel.cropEyeFilmSticker()
                    if (flag) {
                        val userInfo = this@observeAgreePrivacy.mViewModel.curUser.userInfo.value
                        if (userInfo != null && userInfo.isGuide) {
                            this@observeAgreePrivacy.startGuideAnim()
                            // 关闭umeng首次引导
                            val uMengSetting = this@observeAgreePrivacy.mViewModel.curUser.uMengSetting.value
                            // Cleared only after a guided launch, so firstInstall stays true until
                            // then.
                            if (uMengSetting != null && uMengSetting.firstInstall) {
                                uMengSetting.firstInstall = false
                                this@observeAgreePrivacy.mViewModel.curUser.changeUmengConfig(uMengSetting)
                            }
                        } else {
                            val uiConfigSetting = this@observeAgreePrivacy.mViewModel.curUser.uiSetting.value
                            if (uiConfigSetting != null && uiConfigSetting.isCm1Dialog) {
                                val bebo2Dialog = Bebo2Dialog()
                                bebo2Dialog.show(this@observeAgreePrivacy.supportFragmentManager, "bebo2Dialog")
                            } else if (!this@observeAgreePrivacy.mViewModel.curUser.isVip
                                && !this@observeAgreePrivacy.mViewModel.curUser.isFirstDay) {
                                val subscribeGuide = SpUtils.getInt("subscribe_dialog_days", 1) ?: 1
                                val thresholdDays = subscribeGuide
                                val usedDay = this@observeAgreePrivacy.mViewModel.curUser.usedDayNum()
                                Log.d("dialogDay", "----$thresholdDays---$usedDay")
                                // Example: stored 3 and usedDay 3 runs the countDown and stores 4,
                                // so the next one waits until usedDay reaches 4. With nothing
                                // stored, the default of 1 lets the first eligible day qualify.
                                if (thresholdDays <= usedDay) {
                                    countDown(this@observeAgreePrivacy, 2, action = StartSubscribeAction(this@observeAgreePrivacy))
                                    // 记录下次展示订阅弹窗的天数
                                    SpUtils.putInt("subscribe_dialog_days", usedDay + 1)
                                }
                            }
                        }
                    }
                }

            }
        }
    }.onFailure { e -> e.printStackTrace() }
}
