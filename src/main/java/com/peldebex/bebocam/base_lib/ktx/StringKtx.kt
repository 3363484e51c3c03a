/*
 * Extensions for decimal arithmetic on number strings, an mp4 check, two-digit padding and a
 * language check.
 */
package com.peldebex.bebocam.base_lib.ktx

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Decimal arithmetic on number strings, e.g. "100".sub("70") gives "30" and "30".div("100")
 * gives "0.30". Quotients keep two decimals.
 */
fun String.sub(other: String): String = BigDecimal(this).subtract(BigDecimal(other)).toPlainString()

/**
 * Keeps full precision, e.g. "1.5".mul("2") gives "3.0".
 */
fun String.mul(other: String): String = BigDecimal(this).multiply(BigDecimal(other)).toPlainString()

/**
 * Rounds half up at two places, e.g. "2".div("3") gives "0.67". A zero divisor throws
 * ArithmeticException.
 */
fun String.div(other: String): String =
    BigDecimal(this).divide(BigDecimal(other), 2, RoundingMode.HALF_UP).toPlainString()

fun String.isVideoFile(): Boolean = lowercase(Locale.ROOT).endsWith(".mp4")

/**
 * Pads 0 to 9, e.g. 5 gives "05"; negatives and 10 upward stay as they are.
 */
fun Int.addZero(): String = if (this in 0..9) "0$this" else toString()

fun isChines(locale: Locale): Boolean = locale.language == Locale.CHINESE.language
