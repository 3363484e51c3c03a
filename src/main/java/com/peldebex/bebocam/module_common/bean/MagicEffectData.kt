/*
 * Describes one effect by frame rate, frame count, blend mode, name pattern, strength, directory
 * and content mode, and fills IChangeEffect's effectName, defaulting to the sticker key. The
 * companion keeps effect key constants and a fixed sticker-name table.
 */
package com.peldebex.bebocam.module_common.bean

import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
class MagicEffectData(
    var id: Int = 0
    , val fps: Int = 20
    , val frameCount: Int = 1
    , val blend: String = "add"
    , var namePattern: String = ""
    , var strength: Float = 1f
    , var dirPath: String = ""
    , var isAbsolute: Boolean = true
    , override var effectName: String = STICKER_KEY
    , var contentMode: String = "scaleAspectFill"
) : IChangeEffect {
    companion object {
        const val STICKER_KEY = "sticker"

        /**
         * Fixed ten-entry table where id n maps to a name numbered n+1; for example, id 0 gives
         * sticker_screen_1_1.0.
         */
        private val stickerMap: HashMap<Int, String> = HashMap<Int, String>().apply {
            put(0 , "sticker_screen_1_1.0")
            put(1 , "sticker_screen_2_1.0")
            put(2 , "sticker_screen_3_1.0")
            put(3 , "sticker_screen_4_1.0")
            put(4 , "sticker_screen_5_1.0")
            put(5 , "sticker_screen_6_1.0")
            put(6 , "sticker_screen_7_1.0")
            put(7 , "sticker_screen_8_1.0")
            put(8 , "sticker_screen_9_1.0")
            put(9 , "sticker_screen_10_1.0")

        }

        const val EYE_STICKER_KEY = "sticker2"
        const val STICKER_KEY_DE = "sticker3"
        const val STICKER_KEY_CM = "sticker4"
        const val TEXT_KEY = "text"

        /**
         * Returns the shared map instance itself, so a change made through it is seen by every
         * later caller.
         */
        fun getStickerMap(): HashMap<Int, String> {
            return stickerMap
        }
    }

    fun toJson(): String {
        return Gson().toJson(this).apply {
            Log.d("MagicEffectData", "toJson:$this")
        }
    }
}
