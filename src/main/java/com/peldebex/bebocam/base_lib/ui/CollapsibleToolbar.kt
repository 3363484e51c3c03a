/*
 * Drives the MotionLayout transition from the scroll of its parent AppBarLayout. Attaching
 * registers it as the bar's offset listener and detaching removes it, so progress follows the bar
 * only while the view is attached. If the parent is not an AppBarLayout, nothing is registered.
 */
package com.peldebex.bebocam.base_lib.ui

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * A header inside an AppBarLayout whose motion follows the bar: collapsed by the full scroll
 * range is progress 1.
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A bar that cannot scroll has a range of 0. Skipping it avoids dividing by zero and keeps
        // the last progress.
        if (appBarLayout.totalScrollRange > 0) {
            // The offset runs from 0 down to minus the range, e.g. an offset of -150 with a range
            // of 300 gives progress 0.5.
            progress = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}
