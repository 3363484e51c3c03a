/*
 * Mutable rectangle of x, y, width and height floats that Gson turns into a JSON string, logged
 * before it is returned.
 */
package com.peldebex.bebocam.module_common.bean

import com.google.gson.Gson
import com.peldebex.bebocam.base_lib.utils.status.Log

data class FrameCoordinate(
    var x: Float,
    var y: Float,
    var width: Float,
    var height: Float
) {
    fun toJson(): String {
        return Gson().toJson(this).apply {
            Log.d("FrameCoordinate", "toJson:$this")
        }
    }
}
