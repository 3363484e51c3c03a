/*
 * Runs on the plain JVM, with no Robolectric runner, to check the string and number extensions:
 * decimal arithmetic on price strings, Chinese locale checks, zero padding, parsing of digit dates
 * and video file names.
 */
package com.peldebex.bebocam.base_lib.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

class StringKtxTest {

    @Test
    fun priceStringsGiveTheSavingAndTheDayPrice() {
        val original = "68.00"
        // 68.00 minus 47.60 gives "20.40", keeping two decimals.
        val difference = original.sub("47.60")
        assertEquals("20.40", difference)
        // 20.40 divided by 68.00 is 0.30, and times 100 is 30, so HALF_UP rounding to no decimals
        // gives "30".
        val percentage = BigDecimal(difference.div(original).mul("100")).setScale(0, RoundingMode.HALF_UP)
        assertEquals("30", percentage.toPlainString())
        // 29.99 / 365 is about 0.0822, so div returns the quotient at two decimals here.
        assertEquals("0.08", "29.99".div("365"))
    }

    @Test
    fun localeDatesAndFileNames() {
        assertTrue(isChines(Locale.SIMPLIFIED_CHINESE))
        assertTrue(isChines(Locale.TRADITIONAL_CHINESE))
        assertFalse(isChines(Locale.US))
        assertEquals("202403050907", "${2024.addZero()}${3.addZero()}${5.addZero()}${9.addZero()}${7.addZero()}")
        assertEquals(1900, setCalendar("19000101")!!.get(Calendar.YEAR))
        // A string that is not digits gives null rather than throwing.
        assertNull(setCalendar("today"))
        // The upper-case extension .MP4 still counts as a video.
        assertTrue("/files/1700000000000_cam.MP4".isVideoFile())
        assertFalse("/files/1700000000000_cam.webp".isVideoFile())
    }
}
