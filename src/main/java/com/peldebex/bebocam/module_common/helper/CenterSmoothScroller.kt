/*
 * Smooth scroller that stops with the target view's centre on the list's centre.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Box 0–1000 and view 100–300 give 500 − 200 = 300; snapPreference is ignored.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }

    //滑动速度快慢
    override fun calculateSpeedPerPixel(metrics: DisplayMetrics?): Float {
        // At 400 dpi this is 0.5 ms per pixel.
        return  200F / metrics!!.densityDpi

    }
}
