/*
 * Clips a ConstraintLayout and its children to a rounded rectangle covering the whole view, with a
 * corner radius that can be changed at runtime. The radius setter, init and size changes each
 * rebuild the outline so that it follows the current size and radius.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.dp2px
import kotlin.jvm.JvmOverloads

class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius = dp2px(10f)
        set(value) {
            field = value
            updateOutlineProvider()
        }

    init {
        clipToOutline = true
        updateOutlineProvider()
    }

    private fun updateOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read when the outline is requested, so the rectangle
                // matches the view's bounds at that moment.
                outline.setRoundRect(
                    Rect(
                        0, 0, view.width, view.height
                    ), cornerRadius
                )
            }
        }
        // Makes the system query the new outline instead of keeping the previous one.
        invalidateOutline()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateOutlineProvider()
    }
}
