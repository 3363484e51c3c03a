/*
 * Immutable color swatch entry that @Keep preserves under code shrinking.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import androidx.annotation.Keep

@Keep
data class ColorPickerBean(
    val color: String,
    val isSelect: Boolean,
)
