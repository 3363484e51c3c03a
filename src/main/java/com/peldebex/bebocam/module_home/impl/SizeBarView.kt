package com.peldebex.bebocam.module_home.impl

/**
 * 尺寸切换条
 */
data class SizeBarView @JvmOverloads constructor(
    val viewInfo: ViewInfo,
    /**
     * 是否防覆盖内容
     */
    val isCoverContent: Boolean = false,
    /**
     * 画面左侧除去可滑动部分距离
     */
    val horizontalPadding: Float = 0f,
    /**
     * 画面上侧除去可滑动部分距离
     */
    val verticalPadding: Float = 0f
)
