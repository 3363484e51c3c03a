/*
 * Describes one camera style with its name, icon id, and mutable in-use and free flags.
 */
package com.peldebex.bebocam.module_setting.bean

data class CameraStyleBean(
    val name: String,
    //预览图标
    val icon: Int,
    //是否正在使用
    var isUsing: Boolean,
    //是否免费
    var isFree: Boolean
) {
}
