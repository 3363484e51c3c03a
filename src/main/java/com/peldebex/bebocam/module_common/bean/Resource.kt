/*
 * Pairs a resource path with an integer isAbsolute flag and serializes both to a JSON string with
 * Gson, logged before it is returned.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class Resource(
    var path: String, var isAbsolute: Int

) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this).also {
            Log.d("Resource", "toJson:$it")
        }

    }
}
