/*
 * Immutable state of visibility, angle, fill progress and fill direction; only angle is required.
 */
package com.peldebex.bebocam.module_common.bean

data class CloseViewStateBean(
    val visible: Boolean = true,
    val angle: Double,
    val progress: Float = 0f,
    val isUp: Boolean = true  //是否是向上填充
)
