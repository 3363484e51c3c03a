/*
 * Holds one feature entry; title and content default to empty and bigIcon to null, while the four
 * Int fields are required.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class SubscribeFeatureBean(
    val title: String = "",
    val content: String = "",
    val icon: Int,
    val titleIcon: Int,
    val tvStartColor: Int,
    val tvEndColor: Int,
    val bigIcon: Int? = null
)
