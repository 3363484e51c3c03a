package com.peldebex.bebocam.module_common.helper

import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Follows two fingers and reports, on each move, the angle in degrees they turned since the last
 * move (clockwise positive, as View.rotation).
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener) {

    interface OnRotationGestureListener {
        fun onRotation(rotationDetector: RotationGestureDetector): Boolean
    }

    var angle = 0f
        private set

    private var lastAngle: Float? = null

    /**
     * Returns true for every event with two or more fingers down, so the caller can leave those to
     * the rotation and skip its one-finger handling.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount < 2) {
            lastAngle = null
            return false
        }
        val current = Math.toDegrees(
            atan2(
                (event.getY(1) - event.getY(0)).toDouble(),
                (event.getX(1) - event.getX(0)).toDouble()
            )
        ).toFloat()
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            lastAngle?.let {
                // 跨越 ±180° 时取最短的转向
                var delta = current - it
                if (delta > 180f) delta -= 360f
                if (delta < -180f) delta += 360f
                angle = delta
                listener.onRotation(this)
            }
            lastAngle = current
        } else {
            // A finger went down or up: the pair changed, so the next move starts a new baseline.
            lastAngle = null
        }
        return true
    }
}
