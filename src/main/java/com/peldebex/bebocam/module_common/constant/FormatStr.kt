/*
 * Supplies date-time patterns: the two functions pick a year-first pattern when `isChines` accepts
 * the default locale and a day-first pattern otherwise, in 12-hour (hh) or 24-hour (HH) form.
 */
package com.peldebex.bebocam.module_common.constant

import com.peldebex.bebocam.base_lib.ktx.isChines
import java.util.Locale

/**
 * 设置日期格式12小时格式
 */
fun settingDateFormat12Hour(): String {
    val useTime = Locale.getDefault()
    return if (isChines(useTime))
        SettingDateFormat12Hour
    else
        "dd/MM/yyyy $SettingDateFormathhmm"
}

const val SettingDateFormat12Hour = "yyyy/MM/dd hh:mm"

const val SettingDateFormathhmm = "hh:mm"

const val SettingDateFormatHHmm = "HH:mm"

/**
 * 日期格式24小时制
 */
fun settingDateFormatP(): String {
    val useTime = Locale.getDefault()
    return if (isChines(useTime))
        SettingDateFormatP
    else
        "dd/MM/yyyy $SettingDateFormatHHmm"
}
const val SettingDateFormatP = "yyyy/MM/dd $SettingDateFormatHHmm"
/**
 * 设置
 */
const val SettingStartTime = "19000101"

const val SettingEndTime = "21000101"
