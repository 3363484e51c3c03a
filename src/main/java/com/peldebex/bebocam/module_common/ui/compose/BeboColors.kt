package com.peldebex.bebocam.module_common.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * Compose 页面用的颜色，取自 App 的深色配色
 */
object BeboColors {
    val Background = Color(0xFF1A1A1A)
    val CardBackground = Color(0xFF2B292F)
    val ButtonBackground = Color(0xFF333135)
    val Divider = Color(0xFF303030)
    val TextPrimary = Color.White
    val TextSecondary = Color(0xFF8B8B8B)
    val AccentGreen = Color(0xFFC2E148)
}
