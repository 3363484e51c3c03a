/*
 * Cross-fades ViewPager2 pages in place instead of sliding them, and hides any page a full width
 * or more away.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                position <= -1.0f || position >= 1.0f -> {
                    translationX = width * position
                    alpha = 0.0f
                }
                position == 0.0f -> {
                    translationX = width * position
                    alpha = 1.0f
                }
                else -> {
                    // The negative shift cancels the scroll offset so the page stays put; position
                    // 0.25 gives alpha 0.75.
                    translationX = width * -position
                    alpha = 1.0f - kotlin.math.abs(position)
                }
            }
        }
    }
}
