/*
 * Groups an effect's title, key and active flag with its titled value entries.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

/**
 * The properties are read-only, but the valueList they point to can still be changed.
 */
@Keep
data class EffectModel(
    val title: String,
    val effectKey: String,
    val isActive: Boolean,
    val valueList: MutableList<EffectModelValues>
)
