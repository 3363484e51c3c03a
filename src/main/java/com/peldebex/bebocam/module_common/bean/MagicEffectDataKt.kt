/*
 * Builds new MagicEffectData values for screen-blended stickers and effects. Each builder derives
 * a file name and directory in its own way. Each runs inside runCatching, so any exception returns
 * the receiver unchanged.
 */
package com.peldebex.bebocam.module_common.bean

import android.content.Context
import com.peldebex.bebocam.base_lib.BeboBaseApplication

fun MagicEffectData.deData(context: Context, path: String): MagicEffectData {
    return kotlin.runCatching {
        // File name without extension, and the path without its first segment
        val fileName = path.split("/").last().split(".").first()
        val sourceName = path.split("/").drop(1).joinToString("/") + "/"

        // For path "a/b/c.zip" this yields namePattern "c.jpg" and dirPath "b/c.zip/".
        val finalName = fileName + ".jpg"
        MagicEffectData(
            id = id,
            blend = "screen",
            namePattern = finalName,
            strength = 1.0f,
            dirPath =sourceName
        )
    }.getOrElse {
        this
    }
}

fun MagicEffectData.eyeData(id: Int, effectId: Int, screenId: Int, type: String): MagicEffectData {
    return kotlin.runCatching {
        val finalCreator = "_${type.lowercase()}"
        // For effectId 5, type "LEFT" and screenId 2 this gives "sticker_film_005_left_2", so
        // namePattern becomes "sticker_film_005_left_2.png".
        val zipName = "sticker_film_00${effectId}${finalCreator}_$screenId"
        val finalName = "$zipName.png"
        MagicEffectData(
            id = this.id,
            blend = "screen",
            namePattern = finalName,
            strength = 1.0f,
            dirPath = BeboBaseApplication.context.filesDir.absolutePath + "/camera_config/sticker/",
            effectName ="sticker2",
            contentMode = "scaleAspectFit",
        )
    }.getOrElse {
        this
    }
}

fun MagicEffectData.nextData(context: Context, id: Int): MagicEffectData {
    return kotlin.runCatching {
        // An id missing from the map falls back to the default suffix. For that default, the last
        // segment "1.0" becomes the strength and segment 1, "screen", becomes the blend. A
        // non-numeric last segment throws and returns this.
        val suffix = MagicEffectData.getStickerMap()[id] ?: "sticker_screen_1_1.0"
        val value = suffix.split("_").last().toFloat()
        val type = suffix.split("_")[1]
        val finalName = "$suffix.png"
        MagicEffectData(
            id = id,
            blend = type,
            namePattern = finalName,
            strength = value,
            dirPath = context.filesDir.absolutePath + "/camera_config/sticker/"
        )
    }.getOrElse {
        this
    }
}
