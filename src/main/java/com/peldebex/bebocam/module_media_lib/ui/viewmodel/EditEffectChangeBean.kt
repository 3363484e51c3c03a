/*
 * Holds an effect key paired with an immutable value and a mutable uiValur.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import androidx.annotation.Keep

@Keep
data class EditEffectChangeBean(
    val effectKey: String,
    val value: Float, var uiValur: Float
)
