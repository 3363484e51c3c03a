package com.peldebex.bebocam.module_common.collage

import org.json.JSONObject

/**
 * One entry of the configurable collage template gallery. The list order in
 * `CollageList.json` is the thumbnail/display order. [fileName]
 * (`collage_template_item_NN`, unique) is the identity, and [index] is the
 * number taken from its suffix.
 *
 * Thumbnail source:
 *   • photo → a JPEG in `collage/thumbs/`;
 *   • video with a mapping in `IMPLEMENTED_NAME` → the bundled `video/<name>.mp4`;
 *   • any other video → `collage/videos/<fileName>.mp4`.
 */
data class CollageTemplate(
    val fileName: String,
    val index: Int,
    val isPro: Boolean,
    val ratio: Float,
    val photoNum: Int,
    val isVideo: Boolean,
    /** `file:` asset URL used for the thumbnail. */
    val thumbModel: String,
    /** Relative asset path of the animated preview; null for the photo case. */
    val videoAsset: String?,
    /** True when the template has a mapping in `IMPLEMENTED_NAME`. */
    val isImplemented: Boolean,
    /** mapped name from `IMPLEMENTED_NAME`; null when there is none. */
    val editTemplateName: String?,
    /** the config's `effectFileName` (empty for plain photo). */
    val effectFileName: String,
    val kind: Kind,
) {
    enum class Kind { PHOTO, POLAROID_VIDEO, BACKGROUND_VIDEO }

    companion object {
        /** fallback aspect used only when a config lacks a usable `contentViewSize`. */
        private const val DEFAULT_RATIO = 0.75f

        /**
         * Templates with a bundled preview video. fileName → name of the
         * `video/<name>.mp4` asset.
         */
        private val IMPLEMENTED_NAME = mapOf(
            "collage_template_item_29" to "animated_reveal",
            "collage_template_item_30" to "bottom_eject",
            "collage_template_item_31" to "top_eject",
            "collage_template_item_32" to "mist_of_water_eject",
        )

        /** Parses an aspect string like `"{375,500}"` into `375f/500f`; falls back
         *  to [DEFAULT_RATIO] when fewer than two numbers are found. */
        private fun parseRatio(s: String?): Float {
            // optString gives an empty string for a missing key, so an absent contentViewSize
            // falls back here.
            if (s.isNullOrEmpty()) return DEFAULT_RATIO
            // Tokens made only of `-` or `.` fail toFloatOrNull and are dropped rather than
            // counted.
            val nums = Regex("[-\\d.]+").findAll(s).mapNotNull { it.value.toFloatOrNull() }.toList()
            // The zero check keeps a `{w,0}` string from giving Infinity or NaN. Numbers past the
            // second are ignored, so `{375,500,9}` still gives 0.75.
            return if (nums.size >= 2 && nums[1] != 0f) nums[0] / nums[1] else DEFAULT_RATIO
        }

        /** Parses one fileName + its config json. */
        fun parse(fileName: String, isPro: Boolean, configJson: String): CollageTemplate {
            // A malformed config throws JSONException here; the repository catches it and drops
            // that template.
            val c = JSONObject(configJson)
            val ratio = parseRatio(c.optString("contentViewSize"))
            // A missing or non-numeric photoNum counts as 1.
            val photoNum = c.optInt("photoNum", 1)
            val effectFileName = c.optString("effectFileName")
            val backgroundVideoName = c.optString("backgroundVideoName")
            // Either name alone marks the template as video.
            val isVideo = effectFileName.isNotEmpty() || backgroundVideoName.isNotEmpty()

            // index baked into the fileName (`…_item_NN` → NN).
            val index = fileName.substringAfterLast('_').toIntOrNull() ?: 0

            // Lookup is by exact fileName, so `…_item_29` and `…_item_029` share index 29 but only
            // the first is mapped.
            val impl = IMPLEMENTED_NAME[fileName]
            val isImplemented = impl != null
            // Photos use a still JPEG; video templates point at their mp4 asset.
            val videoAsset: String?
            val thumbModel: String
            if (!isVideo) {
                videoAsset = null
                thumbModel = "file:///android_asset/collage/thumbs/$fileName.jpg"
            } else if (isImplemented) {
                videoAsset = "video/$impl.mp4"
                thumbModel = "file:///android_asset/$videoAsset"
            } else {
                videoAsset = "collage/videos/$fileName.mp4"
                thumbModel = "file:///android_asset/$videoAsset"
            }

            val kind = when {
                effectFileName.isNotEmpty() -> Kind.POLAROID_VIDEO
                // Checked before backgroundVideoName, so a mapped template whose config names only
                // a background video is still POLAROID_VIDEO.
                isImplemented -> Kind.POLAROID_VIDEO
                backgroundVideoName.isNotEmpty() -> Kind.BACKGROUND_VIDEO
                else -> Kind.PHOTO
            }

            return CollageTemplate(
                fileName = fileName,
                index = index,
                isPro = isPro,
                ratio = ratio,
                photoNum = photoNum,
                isVideo = isVideo,
                thumbModel = thumbModel,
                videoAsset = videoAsset,
                isImplemented = isImplemented,
                editTemplateName = impl,
                effectFileName = effectFileName,
                kind = kind,
            )
        }
    }
}
