/*
 * A single object stands in for the statistics client: every override only writes a debug log
 * line, so events, initialisation and policy results are not sent anywhere by this code.
 */
package com.peldebex.bebocam.module_common.event.statistic

import android.content.Context
import android.util.Log

/**
 * 统计事件：事件名来自 BaseStatistic，上报只写入日志。
 */
object StatisticEvents : BaseStatistic() {
    private const val TAG = "StatisticEvents"

    // BaseStatistic's getSOURCE() etc. read as `source` in Kotlin; callers use the upper-case names.
    @JvmField val SOURCE: String = getSOURCE()
    @JvmField val DISCOUNT_PERIOD: String = getDISCOUNT_PERIOD()
    @JvmField val IS_VIP: String = getIS_VIP()
    @JvmField val PAGE_INDEX: String = getPAGE_INDEX()

    /**
     * statistic and instance both return this same object, so callers written against either
     * accessor reach the one shared instance.
     */
    val statistic: StatisticEvents get() = this
    val instance: StatisticEvents get() = this

    override fun <T> pushUMengEvent(eventId: String, map: HashMap<String, T>?) {
        Log.d(TAG, "event $eventId $map")
    }

    override fun initUm() {
        Log.d(TAG, "initUm")
    }

    override fun preInit(context: Context) {
        Log.d(TAG, "preInit")
    }

    override fun submitPolicyGrantResult(context: Context, granted: Boolean) {
        Log.d(TAG, "submitPolicyGrantResult $granted")
    }
}
