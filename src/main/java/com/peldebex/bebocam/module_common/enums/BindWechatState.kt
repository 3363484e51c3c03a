/*
 * Holds a nullable code and state pair; @Keep stops code shrinking from renaming its fields.
 */
package com.peldebex.bebocam.module_common.enums

import androidx.annotation.Keep

@Keep
data class BindWechatState(
    val code: String? = "",
    val state: String? = ""
)
