package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import androidx.annotation.Keep

//切换 类型的数据
@Keep
data class SelectData(
    val type: SelectTypeEnum,
    val data: Any
)
