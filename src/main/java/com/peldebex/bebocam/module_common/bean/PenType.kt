/*
 * Holds a brush type with point size and stride, and serializes itself to JSON with Gson, logging
 * the string before returning it.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class PenType(
    var brushType: String,
    var pointSize: Int,
    var pointStride: Int
) {

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this).also {
            Log.d("PenType", "toJson:$it")
        }
    }
}
