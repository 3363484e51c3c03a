/*
 * Runs on the plain JVM to check DateUtils: parsing and formatting dates by pattern, countdown
 * text in minutes, seconds and tenths, and the MD5 text of a string.
 */
package com.peldebex.bebocam.base_lib.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException

class DateUtilsTest {

    @Test
    fun aServerDateReadsBackInThePagePattern() {
        // The pattern has no time part, so the time reads back as midnight, "00:00".
        val time = DateUtils.getDateStringToDate("2024-03-05", "yyyy-MM-dd")
        assertEquals("2024/03/05 00:00", DateUtils.getDateFormatString(time, "yyyy/MM/dd HH:mm"))
    }

    @Test(expected = ParseException::class)
    fun aDateInAnotherPatternThrows() {
        DateUtils.getDateStringToDate("05/03/2024", "yyyy-MM-dd")
    }

    @Test
    fun discountCountdownTextAndRequestSignature() {
        assertEquals("10:00.0", DateUtils.millisToTime(600_000))
        // 599950 ms is 9 min 59.95 s, and the result "09:59.9" shows that tenths are cut, not
        // rounded; 99 ms is under one tenth, so it shows 0.0.
        assertEquals("09:59.9", DateUtils.millisToTime(599_950))
        assertEquals("00:00.0", DateUtils.millisToTime(99))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DateUtils.md5Time("abc"))
    }
}
