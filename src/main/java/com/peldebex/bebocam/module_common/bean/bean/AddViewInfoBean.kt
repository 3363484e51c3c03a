/*
 * Groups a view, a flag and ConstraintLayout params; all three are nullable, so callers must
 * null-check.
 */
package com.peldebex.bebocam.module_common.bean.bean

import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

@Keep
data class AddViewInfoBean (
    val view: View? , // 添加的view
    val flag: String? , // 标记
    val layoutParams: ConstraintLayout.LayoutParams? // 布局参数
)
