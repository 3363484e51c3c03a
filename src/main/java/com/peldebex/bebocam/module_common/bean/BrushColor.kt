/*
 * Holds red, green, blue and alpha as floats; toJson turns them into JSON with Gson and logs it.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class BrushColor(
    var red: Float,
    var green: Float,
    var blue: Float,
    var alpha: Float
) {
    fun toJson(): String {
        val gson = Gson()
        val result = gson.toJson(this)
        Log.d("ColorBean", "toJson:${result}")
        return result
    }
}
