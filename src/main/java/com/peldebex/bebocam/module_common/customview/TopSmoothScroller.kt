/*
 * A smooth scroller that brings the target item to the list's start edge on both axes, at a fixed
 * speed set by screen density.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    public override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START // 将目标位置滚动到start的边界(对于垂直方向意味着top)
    }

    public override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START // 将目标位置滚动到start的边界
    }

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Example: at 400 dpi, 50/400 = 0.125 ms per pixel, so 800 px take about 100 ms; a null
        // displayMetrics throws.
        return 50f / displayMetrics!!.densityDpi // 返回值: 滚动一个像素需要的毫秒数
    }
}
