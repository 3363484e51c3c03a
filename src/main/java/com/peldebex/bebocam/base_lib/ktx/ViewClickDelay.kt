package com.peldebex.bebocam.base_lib.ktx

import com.peldebex.bebocam.base_lib.BeboBaseApplication

/**
 * The last view clicked through clickDelay and when, shared by every view.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    const val SPACE_TIME: Long = 500
}

object ColorUtils {
    /**
     * A color resource id passed where a color value belongs is not a valid color.
     */
    fun isValidColor(color: Int): Boolean = runCatching {
        BeboBaseApplication.context.resources.getResourceTypeName(color)
    }.getOrNull() != "color"
}
