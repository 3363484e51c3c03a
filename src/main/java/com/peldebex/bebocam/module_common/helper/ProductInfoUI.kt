/*
 * Holds a product's price strings for display and derives its currency symbol, numeric price and
 * per-day price.
 */
package com.peldebex.bebocam.module_common.helper

import androidx.annotation.Keep
import com.peldebex.bebocam.base_lib.ktx.div
import kotlin.text.Regex

@Keep
data class ProductInfoUI(
    var productId: String = "",
    var price: String? = "",
    var includeOffer: Boolean = false,
    val sku: String? = "",
    var priceText: String? = ""
) {
    val currencySymbol: String
        get() {
            // Strips digits and dots, so "$9.99" gives "$".
            return priceText?.replace(Regex("[0-9.]"), "").orEmpty()
        }
    val priceNumber: String
        get() {
            var realPrice = price.orEmpty()
            // Keeps only the first run of digits and dots, e.g. "US$12.99" gives "12.99", or ""
            // when there is none.
            realPrice = "[0-9.]+".toRegex().find(realPrice)?.value.orEmpty()
            return realPrice
        }
    fun getCurrencyDayPrice(productId: String): String {
        return currencySymbol + getDayPrice(productId)
    }

    fun getDayPrice(productId: String): String {
        var day = priceNumber
        // Product IDs not listed below keep the 365-day divisor.
        var days = "365"
        when (productId) {
            "annual_members_include_offer", "peldebex_bebo_cam_annual_members" -> {
                days = "365"
            }
            "peldebex_bebo_cam_month_members" -> {
                days = "30"
            }
        }
        day = day.div(days)
        return day
    }
}
