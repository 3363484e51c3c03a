/*
 * Pairs image strings with a directory path; toJson serialises it with Gson and logs the JSON.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import com.google.gson.Gson

data class BrushBean(
    var images: MutableList<String>,
    var dirPath:String
) {
    fun toJson(): String {
        val gson = Gson()
        val result = gson.toJson(this)
        Log.d("BrushBean", "toJson:${result}")
        return result
    }

}
