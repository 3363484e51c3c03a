/*
 * Describes a selectable typeface entry by name and id, with a selection flag.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import androidx.annotation.Keep

@Keep
data class TypeFaceBean(
    val typeFaceName: String,
    val typeFaceId: Int,
    var isSelected: Boolean = false
)
