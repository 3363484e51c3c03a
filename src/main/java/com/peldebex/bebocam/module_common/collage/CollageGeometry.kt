/*
 * Parses numbers out of loosely formatted strings into rectangles, sizes, rotation angles and
 * scale factors. Each parser extracts every numeric token regardless of separators and ignores
 * extras. When too few numbers are found, they return neutral defaults: a zero rect, a zero size,
 * 0 degrees or scale 1.
 */
package com.peldebex.bebocam.module_common.collage

import kotlin.math.atan2
import kotlin.math.hypot

object CollageGeometry {

    private val NUM = Regex("[-+]?\\d*\\.?\\d+(?:[eE][-+]?\\d+)?")

    private fun floats(s: String?): List<Float> =
        if (s.isNullOrEmpty()) emptyList() else NUM.findAll(s).mapNotNull { it.value.toFloatOrNull() }.toList()

    data class RectF(val x: Float, val y: Float, val w: Float, val h: Float)

    fun parseRect(s: String?): RectF {
        val v = floats(s)
        return if (v.size >= 4) RectF(v[0], v[1], v[2], v[3]) else RectF(0f, 0f, 0f, 0f)
    }

    fun parseSize(s: String?): Pair<Float, Float> {
        val v = floats(s)
        return if (v.size >= 2) v[0] to v[1] else 0f to 0f
    }

    fun parseRotationDeg(s: String?): Float {
        val v = floats(s)
        if (v.size < 2) return 0f
        // Angle of the vector (v[0], v[1]); for example, 0.707 and 0.707 give 45 degrees, and
        // parseScale takes the length of the same pair, about 1.
        return Math.toDegrees(atan2(v[1], v[0]).toDouble()).toFloat()
    }

    fun parseScale(s: String?): Float {
        val v = floats(s)
        if (v.size < 2) return 1f
        return hypot(v[0].toDouble(), v[1].toDouble()).toFloat()
    }
}
