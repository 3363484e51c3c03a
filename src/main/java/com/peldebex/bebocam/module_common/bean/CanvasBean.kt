/*
 * Holds canvas width and height as floats; toJson serialises both with Gson and logs the string.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class CanvasBean(
    var canvasWidth: Float,
    var canvasHeight: Float
) {
    fun toJson(): String {
        val gson = Gson()
        val result = gson.toJson(this)
        Log.d("CanvasBean", "toJson:${result}")
        return result
    }
}
