/*
 * Combines a Resource with its FrameCoordinate. toJson nests both objects in one Gson JSON string
 * and logs it before returning.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class ResourceAndFrame(
    var resource: Resource, var frameCoordinate: FrameCoordinate
)

{
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this).also {
            Log.d("ResourceAndFrame", "toJson:$it")
        }
    }
}
