package com.peldebex.bebocam.module_media_lib.adapter

import androidx.annotation.Keep

/**
 * 画笔样式选择器BEAN
 * @param isFree 是否免费使用
 */
@Keep
data class BrushPickerBean(
    val id: Int,
    val imgPath: Int,
    var isSelect: Boolean,
    val name: String,
    val isFree: Boolean = false
)
