/*
 * Holds one boolean bind flag; Keep stops code shrinking from renaming it.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class BindMobleBean(
    val bind: Boolean
)
