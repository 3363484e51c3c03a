/*
 * Pairs an album picture's Uri with a mutable selection flag, unselected by default.
 */
package com.peldebex.bebocam.module_common.bean.bean

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class AlbumListPicInfo(
    var uri: Uri,                 // 图片uri
    var isSelected: Boolean = false // 是否被点中
)
