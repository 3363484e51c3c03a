/*
 * Stateless math for dragging, rotating and scaling boxes with gestures: scale clamping, the
 * axis-aligned bounds of a rotated, scaled box, and corner-drag rotation and scale. It also tests
 * rectangle overlap and snaps rotations to right angles. Callers pass the box center, the start
 * touch point and the current touch point on every call.
 */
package com.peldebex.bebocam.module_common.collage

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

object CollageGestureMath {

    const val MIN_SCALE = 0.2f
    const val MAX_SCALE = 5f

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    fun clampScale(s: Float, min: Float = MIN_SCALE, max: Float = MAX_SCALE): Float =
        s.coerceIn(min, max)

    fun aabbHalfExtents(cW: Float, cH: Float, scale: Float, rotationDeg: Float): Pair<Float, Float> {
        val th = Math.toRadians(rotationDeg.toDouble())
        val ct = abs(cos(th)).toFloat()
        val st = abs(sin(th)).toFloat()
        val scaledW = cW * scale
        val scaledH = cH * scale
        // Example: a 100x50 box at scale 1 rotated 90 degrees gives half extents of 25 and 50.
        val halfW = (scaledW * ct + scaledH * st) / 2f
        val halfH = (scaledW * st + scaledH * ct) / 2f
        return halfW to halfH
    }

    // Adds the angle swept by the dragged corner around the center to the starting rotation.
    fun cornerRotationDeg(
        cx: Float, cy: Float,
        startX: Float, startY: Float,
        curX: Float, curY: Float,
        startRotationDeg: Float,
    ): Float {
        val startAngle = atan2(startY - cy, startX - cx)
        return startRotationDeg + Math.toDegrees((atan2(curY - cy, curX - cx) - startAngle).toDouble()).toFloat()
    }

    // Scales by the ratio of the corner's current to starting distance from the center.
    fun cornerScale(
        cx: Float, cy: Float,
        startX: Float, startY: Float,
        curX: Float, curY: Float,
        startScale: Float,
    ): Float {
        val startDist = hypot(startX - cx, startY - cy)
        // Avoids dividing by a near-zero distance when the drag starts at the center.
        if (startDist < 0.001f) return startScale
        return startScale * (hypot(curX - cx, curY - cy) / startDist)
    }

    fun rectsOverlap(
        aLeft: Float, aTop: Float, aRight: Float, aBottom: Float,
        bLeft: Float, bTop: Float, bRight: Float, bBottom: Float,
    ): Boolean {
        // Strict comparisons mean rectangles that only share an edge do not count as overlapping.
        return aLeft < bRight && aRight > bLeft && aTop < bBottom && aBottom > bTop
    }

    // Snaps to the nearest multiple of 90 degrees when within snapDeg of it.
    fun snapRotation(rotationDeg: Float, snapDeg: Float = 1f): Float {
        // Example: 89.4 rounds to 90 and is within 1 degree, so it snaps; 88.5 also rounds to 90
        // but differs by 1.5, so it stays.
        val snapped = (rotationDeg / 90f).roundToInt() * 90f
        return if (abs(rotationDeg - snapped) <= snapDeg) snapped else rotationDeg
    }
}
