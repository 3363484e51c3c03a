/*
 * Wraps one BrushBean under the brushImage key; toJson emits the nested JSON and logs it.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class BrushImageBean(
    var brushImage: BrushBean
) {
    fun toJson(): String {
        val gson = Gson()
        val result = gson.toJson(this)
        Log.d("BrushImageBean", "toJson:${result}")
        return result
    }
}
