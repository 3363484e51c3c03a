/*
 * Wraps one ResourceAndFrame under the key "polaroid" and turns it into JSON with Gson, logging
 * the result before returning it.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class PolaroidBean(
    var polaroid: ResourceAndFrame


    ) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this).also {
            Log.d("PolaroidBean", "toJson:$it")
        }

    }
}
