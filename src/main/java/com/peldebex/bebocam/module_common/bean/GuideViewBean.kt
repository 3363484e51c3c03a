/*
 * Pairs a target view with guide text and its display settings; every setting besides the view and
 * text has a default from ModuleResources or a literal.
 */
package com.peldebex.bebocam.module_common.bean

import android.view.View
import com.peldebex.bebocam.module_common.ModuleResources

data class GuideViewBean(
    val view: View,
    val guideText: String,
    val guideTextColor: Int = ModuleResources.color.common_color_2B292F,
    val lineColor: Int = ModuleResources.color.common_color_D0D1DC,
    val lineLocation: Int = 1,
    val lineOffset: Float = -1f,
    val backGroundColor: Int = ModuleResources.color.common_color_D0D1DC,
    val alignment: AlignmentEnum = AlignmentEnum.CENTER
)
