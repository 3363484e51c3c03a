/*
 * Turns a JSON collage configuration into an immutable CollageLayout. parse walks the "subViews"
 * array and sorts each entry by its className into photo slots or text items. It then turns each
 * "otherViews" entry into a sticker and reads the canvas size, background names and rate mode from
 * the root object. Frame and transform strings are handed to CollageGeometry, so their accepted
 * format is whatever its parse functions allow. Each list keeps the order of entries in its source
 * array.
 */
package com.peldebex.bebocam.module_common.collage

import org.json.JSONObject

data class CollageLayout(
    val contentSize: Pair<Float, Float>,
    val backgroundImageName: String,
    val backgroundVideoName: String,
    val rateMode: Int,
    val slots: List<PhotoSlot>,
    val texts: List<TextItem>,
    val stickers: List<Sticker>
) {
    /**
     * A photo placeholder whose rotation and scale both come from the same transform string as its
     * frame's entry.
     */
    data class PhotoSlot(
        val frame: CollageGeometry.RectF,
        val rotationDeg: Float,
        val scale: Float
    )

    data class TextItem(
        val frame: CollageGeometry.RectF,
        val rotationDeg: Float,
        val scale: Float,
        val text: String,
        val fontName: String,
        val fontSizePt: Float,
        val colorHex: String,
        val alignment: Int,
        val alpha: Float
    )

    /**
     * Stickers keep only a frame and an image name; any transform on an otherViews entry is never
     * read.
     */
    data class Sticker(
        val frame: CollageGeometry.RectF,
        val imageName: String
    )

    companion object {
        /**
         * Only these two className values are recognized in subViews; an entry with any other
         * className still has its geometry parsed but is then dropped.
         */
        private const val CLASS_PHOTO = "TKLibraryPhotoItemView"
        private const val CLASS_TEXT = "TKEditFontShapeView"

        /**
         * Throws JSONException if configJson is not a JSON object; a missing array yields an empty
         * list, and a missing string field comes back as an empty string from optString.
         */
        fun parse(configJson: String): CollageLayout {
            val root = JSONObject(configJson)

            val slots = mutableListOf<PhotoSlot>()
            val texts = mutableListOf<TextItem>()

            val subViews = root.optJSONArray("subViews")
            if (subViews != null) {
                for (i in 0 until subViews.length()) {
                    // A non-object entry makes optJSONObject return null, so it is skipped instead
                    // of failing the whole parse.
                    val item = subViews.optJSONObject(i) ?: continue
                    val frameStr = item.optString("frame")
                    val transform = item.optString("transform")
                    val frame = CollageGeometry.parseRect(frameStr)
                    val rotation = CollageGeometry.parseRotationDeg(transform)
                    val scale = CollageGeometry.parseScale(transform)

                    when (item.optString("className")) {
                        CLASS_PHOTO -> {
                            slots.add(PhotoSlot(frame = frame, rotationDeg = rotation, scale = scale))
                        }
                        CLASS_TEXT -> {
                            val text = item.optString("text")
                            val fontName = item.optString("fontName")
                            // Defaults when keys are absent: font size 17, color "FFFFFF",
                            // alignment 0 and full opacity 1.0.
                            val fontSize = item.optDouble("fontSize", 17.0).toFloat()
                            val colorHex = item.optString("textColor", "FFFFFF")
                            val align = item.optInt("textAlignment", 0)
                            val alpha = item.optDouble("textAlpha", 1.0).toFloat()
                            texts.add(
                                TextItem(
                                    frame = frame,
                                    rotationDeg = rotation,
                                    scale = scale,
                                    text = text,
                                    fontName = fontName,
                                    fontSizePt = fontSize,
                                    colorHex = colorHex,
                                    alignment = align,
                                    alpha = alpha
                                )
                            )
                        }
                    }
                }
            }

            val stickers = mutableListOf<Sticker>()
            val otherViews = root.optJSONArray("otherViews")
            if (otherViews != null) {
                for (i in 0 until otherViews.length()) {
                    val item = otherViews.optJSONObject(i) ?: continue
                    val frame = CollageGeometry.parseRect(item.optString("frame"))
                    val imageName = item.optString("imageName")
                    stickers.add(Sticker(frame = frame, imageName = imageName))
                }
            }

            // A missing rateMode falls back to 1; contentViewSize is always passed to
            // CollageGeometry.parseSize, even when the key is absent.
            return CollageLayout(
                contentSize = CollageGeometry.parseSize(root.optString("contentViewSize")),
                backgroundImageName = root.optString("backgroundImageName"),
                backgroundVideoName = root.optString("backgroundVideoName"),
                rateMode = root.optInt("rateMode", 1),
                slots = slots,
                texts = texts,
                stickers = stickers
            )
        }
    }
}
