/*
 * Wraps one BrushColor under the brushColor key so toJson yields nested JSON, which it also logs.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class BrushColorBean(
    var brushColor: BrushColor
) {
    fun toJson(): String {
        val gson = Gson()
        val result = gson.toJson(this)
        Log.d("BrushColorBean", "toJson:${result}")
        return result
    }
}
