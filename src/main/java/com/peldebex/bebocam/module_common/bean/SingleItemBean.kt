package com.peldebex.bebocam.module_common.bean

import androidx.annotation.Keep

/**
 * 单个item 的bean
 */
@Keep
data class SingleItemBean (
    val name : String = "" ,
    var isSelected : Boolean = false ,
    var icon : Int = 0 ,
    var isNewAdd : Boolean = false ,
    var desc : String = "" ,
)
