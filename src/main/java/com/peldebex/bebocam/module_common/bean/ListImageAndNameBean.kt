/*
 * List item with a string-resource name, an icon that defaults to -1, an optional image URI and a
 * mutable selection flag.
 */
package com.peldebex.bebocam.module_common.bean

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ListImageAndNameBean(
    @StringRes val name: Int,//名称
    @DrawableRes val icon: Int = -1,//图标
    var imageUri: Uri? = null,//显示的图片
    var isSelected:Boolean = false,//选中
    ) {
}
