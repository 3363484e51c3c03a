package com.peldebex.bebocam.base_lib.utils

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getDateFormatString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * The milliseconds of a date written in pattern; text that does not parse throws.
     */
    fun getDateStringToDate(date: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time

    /**
     * Countdown text "mm:ss.S", e.g. 599900 ms gives "09:59.9".
     */
    fun millisToTime(millis: Long): String {
        val tenths = millis / 100
        return String.format(Locale.ROOT, "%02d:%02d.%d", tenths / 600, tenths / 10 % 60, tenths % 10)
    }

    /**
     * The lowercase hex MD5 of the text, used to sign requests.
     */
    fun md5Time(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
