/*
 * Maps loosely written font keys to bundled font resources and loads them as Typefaces. typeface
 * passes the key through fontResId, which normalizes it and looks it up in the fixed map. It falls
 * back to Typeface.DEFAULT when the key is unknown or the font fails to load.
 */
package com.peldebex.bebocam.module_common.collage

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.peldebex.bebocam.module_common.R

object CollageFonts {
    private val MAP: Map<String, Int> = mapOf(
        "abrilfatface" to R.font.abril_fatface_regular,
        "alfaslabone" to R.font.alfa_slab_one_regular,
        "caroni" to R.font.caroni_regular,
        "cherrybombone" to R.font.cherry_bomb_one_regular,
        "cutivemono" to R.font.cutive_mono_regular,
        "hubballi" to R.font.hubballi_regular,
        "lobster" to R.font.lobster_regular,
        "molle" to R.font.molle_italic,
        "pacifico" to R.font.pacifico_regular,
        "permanentmarker" to R.font.permanent_marker_regular,
        "sarina" to R.font.sarina_regular,
        "walterturncoat" to R.font.walter_turncoat_regular,
    )

    /**
     * Returns 0 for null or unknown keys; Android never assigns 0 as a resource id, so typeface
     * treats it as not found.
     */
    fun fontResId(key: String?): Int = MAP[normalize(key)] ?: 0

    fun normalize(key: String?): String {
        var k = (key ?: "").lowercase()
        // Example: "Abril_Fatface-Regular" is lowercased, loses "-regular", then its underscore,
        // giving "abrilfatface"; null becomes an empty string that matches no key.
        k = k.replace("-regular", "").replace(" ", "").replace("_", "")
        return k.trim()
    }

    fun typeface(context: Context, key: String?): Typeface {
        val id = fontResId(key)
        if (id == 0) return Typeface.DEFAULT
        // getFont can throw for a missing or unreadable font; any Throwable falls back to the
        // default typeface.
        return try {
            ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT
        } catch (_: Throwable) {
            Typeface.DEFAULT
        }
    }
}
