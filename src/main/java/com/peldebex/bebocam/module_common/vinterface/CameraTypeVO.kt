/*
 * Bundles a camera type's name, status, new flag and resource IDs for its texts, icon and series.
 */
package com.peldebex.bebocam.module_common.vinterface

data class CameraTypeVO(
    val name: String,
    val descTextResId: Int,
    val nameTextResId: Int,
    val status: String,
    val isNew: Boolean = false,
    val iconResId: Int,
    val seriesName: Int? = null
)
