/*
 * RecyclerView whose flings travel much less far, because fling velocity is scaled down before
 * RecyclerView handles it.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DampedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val dampingFactor = 0.01f

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Factor 0.01 turns 5000 px/s into 50; toInt truncates, so any speed below 100 becomes 0.
        val damped_velocityX = (velocityX * dampingFactor).toInt()
        val damped_velocityY = (velocityY * dampingFactor).toInt()

        return super.fling(damped_velocityX, damped_velocityY)
    }
}
