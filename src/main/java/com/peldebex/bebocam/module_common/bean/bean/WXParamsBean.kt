/*
 * Holds seven string parameters, each defaulting to empty. The JSON key package maps to
 * packageValue because package is a Kotlin keyword, and @Keep stops shrinking from renaming the
 * fields.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WXParamsBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    @SerializedName("package") val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)
