/*
 * Stores one LUT strength per camera in SpUtils under a prefixed key, clamping it when saved. It
 * also reads the base strength of each LUT node from a config JSON object.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import com.peldebex.bebocam.base_lib.utils.SpUtils
import org.json.JSONObject

/**
 * 各相机独立保存的 LUT 强度（LUT 数值 0.1～1.0）。
 */
object LutStrengthHelper {
    const val MIN = 0.1f
    const val MAX = 1.0f

    private const val SP_PREFIX = "edit_lut_strength_"

    /** 不参与 config 基础强度解析的顶层节点 */
    private val EXCLUDE = setOf("filters", "polaroid", "painter")

    private fun spKey(key: String) = SP_PREFIX + key

    fun getSaved(cameraName: String): Float {
        // 1f is passed as the default, and it is also used if the call returns null.
        return SpUtils.getFloat(spKey(cameraName), 1f) ?: 1f
    }

    fun save(cameraName: String, strength: Float) {
        SpUtils.put(spKey(cameraName), strength.coerceIn(MIN, MAX))
    }

    /** 从 config 解析各 LUT 的基础强度（优先 strength，其次 intensity；两者都没有的节点不记录） */
    fun parseBaseMap(config: JSONObject): Map<String, Float> {
        val map = HashMap<String, Float>()
        val keys = config.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key in EXCLUDE) continue
            // Values that are not JSON objects are skipped, so only nested nodes count.
            val node = config.optJSONObject(key) ?: continue
            when {
                // When a node has both keys, strength wins: {"strength":0.6,"intensity":0.3} gives
                // 0.6. A value that can't be read as a number yields 1.0.
                node.has("strength") -> map[key] = node.optDouble("strength", 1.0).toFloat()
                node.has("intensity") -> map[key] = node.optDouble("intensity", 1.0).toFloat()
            }
        }
        return map
    }
}
