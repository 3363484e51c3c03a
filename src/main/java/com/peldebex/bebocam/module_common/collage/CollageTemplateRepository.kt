package com.peldebex.bebocam.module_common.collage

import android.content.Context
import org.json.JSONArray

/**
 * Reads the configurable collage template gallery from assets:
 *  • `collage/CollageList.json` — the ordered list `[{fileName,isPro}, …]`
 *    (order = thumbnail/display order; `fileName` is the unique identity).
 *  • `collage/configs/<fileName>.json` — the template config (contentViewSize
 *    `"{w,h}"`, photoNum, backgroundVideoName, effectFileName).
 * The aspect string and the video mapping are handled in [CollageTemplate].
 * Templates whose config is missing or fails to parse are skipped. Order is
 * preserved; cached process-wide.
 */
object CollageTemplateRepository {

    private const val LIST_PATH = "collage/CollageList.json"
    private const val CONFIG_DIR = "collage/configs"

    /**
     * Concurrent first calls may each build the list. Each result is complete, and the last write
     * is kept.
     */
    @Volatile private var cache: List<CollageTemplate>? = null

    fun load(context: Context): List<CollageTemplate> = cache ?: run {
        val assets = context.applicationContext.assets
        // A missing or malformed list file throws out of load uncaught. Nothing is cached then, so
        // the next call tries again.
        val listJson = assets.open(LIST_PATH).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val arr = JSONArray(listJson)
        val out = ArrayList<CollageTemplate>(arr.length())
        for (i in 0 until arr.length()) {
            val entry = arr.getJSONObject(i)
            val fileName = entry.optString("fileName").ifEmpty { continue }
            val isPro = entry.optBoolean("isPro", false)
            val configJson = runCatching {
                assets.open("$CONFIG_DIR/$fileName.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
            }.getOrNull() ?: continue
            runCatching { CollageTemplate.parse(fileName, isPro, configJson) }
                .getOrNull()?.let { out.add(it) }
        }
        // The cache is set only after the loop, so callers never see a partial list. An empty
        // result is cached too.
        out.also { cache = it }
    }
}
