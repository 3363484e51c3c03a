/*
 * Holds one MagicEffectData and serializes itself to JSON with Gson, logging the string before
 * returning it.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class StickerBean(
    val sticker: MagicEffectData
) {
    fun toJson(): String {
        val json = Gson().toJson(this)
        Log.d("StickerBean", "toJson:$json")
        return json
    }
}
