package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap

/**
 * Blurs a bitmap in software: three box-blur passes in each direction, which come close to a
 * gaussian blur of the given radius.
 */
object FastBlur {

    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val r = radius.toInt().coerceAtLeast(1)
        if (w == 0 || h == 0) return out
        val pixels = IntArray(w * h)
        out.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, temp, w, h, r, 1, w)
            boxBlur(temp, pixels, h, w, r, w, 1)
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /**
     * One pass along lines of length len; step is the index distance between neighbours in a line,
     * lineStep the distance between the starts of two lines. Edges repeat the outermost pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val div = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0
            var red = 0
            var g = 0
            var b = 0
            for (i in -r..r) {
                val p = src[base + i.coerceIn(0, len - 1) * step]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until len) {
                dst[base + i * step] = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                val outP = src[base + (i - r).coerceIn(0, len - 1) * step]
                val inP = src[base + (i + r + 1).coerceIn(0, len - 1) * step]
                a += (inP ushr 24) - (outP ushr 24)
                red += ((inP shr 16) and 0xFF) - ((outP shr 16) and 0xFF)
                g += ((inP shr 8) and 0xFF) - ((outP shr 8) and 0xFF)
                b += (inP and 0xFF) - (outP and 0xFF)
            }
        }
    }
}
