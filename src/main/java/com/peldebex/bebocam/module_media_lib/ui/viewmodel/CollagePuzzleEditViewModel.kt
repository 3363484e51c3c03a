/*
 * Holds the state of the collage edit screen: a layout flow filled either from a numbered template
 * asset or from the free-arrange asset, plus a saving flag that the screen sets itself. The caller
 * assigns photoPaths before calling decodePhotos, which returns downsampled bitmaps in the same
 * order as the paths. Both loaders run through launchIO and leave the previous layout in place
 * when the asset is missing or cannot be parsed.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.collage.CollageGeometry
import com.peldebex.bebocam.module_common.collage.CollageLayout
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** 拼图 · 编辑。加载模板 layout，并解码所选照片。 */
@HiltViewModel
class CollagePuzzleEditViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Null until a loader succeeds; a failed load never resets it.
     */
    private val _layout = MutableStateFlow<CollageLayout?>(null)
    val layout: StateFlow<CollageLayout?> = _layout.asStateFlow()

    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    /** 待拼图的照片路径。 */
    var photoPaths: List<String> = emptyList()

    /** 按最长边不超过 maxEdgePx 下采样解码照片，解码失败的为 null。 */
    suspend fun decodePhotos(maxEdgePx: Int = 1600): List<Bitmap?> = withContext(Dispatchers.Default) {
        photoPaths.map { path ->
            runCatching {
                var sample = 1
                // The first pass reads only the dimensions; if the file cannot be decoded the
                // sizes stay negative, the loop is skipped and the second decode returns null.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, opts)
                val longEdge = maxOf(opts.outWidth, opts.outHeight)
                // Doubles the sample size until the long edge fits, e.g. a 4000 px long edge with
                // maxEdgePx 1600 is tried as 4000 and then 2000, and stops at 1000 with sample 4.
                while (longEdge / sample > maxEdgePx) sample *= 2
                BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            }.getOrNull()
        }
    }

    /** 加载动态拼图自由排列（count=1..9）作为编辑布局。 */
    fun loadFreeLayout(context: Context, photoCount: Int) {
        launchIO {
            // Counts outside 1..9 are clamped, e.g. 0 becomes 1 and 12 becomes 9, and the count
            // picks the array entry at index count-1.
            val c = photoCount.coerceIn(1, FREE_MAX_PHOTOS)
            val json = runCatching {
                context.assets.open("collage/puzzle_free_arrange.json").bufferedReader().use { it.readText() }
            }.getOrNull() ?: return@launchIO
            val arr = runCatching { JSONArray(json).optJSONArray(c - 1) }.getOrNull() ?: return@launchIO
            val positions = (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                val size = o.optDouble("itemWH").toFloat()
                val cx = o.optDouble("centerX").toFloat()
                val cy = o.optDouble("centerY").toFloat()
                val angle = o.optDouble("angle").toFloat()
                // Turns the stored centre into a top-left corner and shifts it so the 351 square
                // sits centred in the 390 by about 693 canvas: x moves by 19.5 and y by about
                // 171.2; the stored angle is negated.
                CollageLayout.PhotoSlot(
                    CollageGeometry.RectF(
                        x = cx - size / 2 + (FREE_REF_W - FREE_REF_SQUARE) / 2f,
                        y = cy - size / 2 + (FREE_REF_W * 16f / 9f - FREE_REF_SQUARE) / 2f,
                        w = size, h = size,
                    ),
                    -angle, 1f,
                )
            }
            // The free layout uses a 9:16 canvas with the default background and leaves the two
            // trailing lists empty.
            _layout.value = CollageLayout(
                FREE_REF_W to FREE_REF_W * 16f / 9f,
                FREE_DEFAULT_BG,
                "",
                FREE_RATE_MODE_9_16,
                positions,
                emptyList(),
                emptyList(),
            )
        }
    }

    /** 从 assets/collage/configs/collage_template_item_N.json 加载模板。 */
    fun loadLayout(context: Context, templateIndex: Int) {
        launchIO {
            val name = "collage_template_item_$templateIndex"
            val json = runCatching {
                context.assets.open("collage/configs/$name.json").bufferedReader().use { it.readText() }
            }.getOrNull() ?: return@launchIO
            // Exceptions from CollageLayout.parse are caught, so a malformed template is ignored
            // rather than crashing the coroutine.
            val parsed = runCatching { CollageLayout.parse(json) }.getOrNull() ?: return@launchIO
            _layout.value = parsed
        }
    }

    fun setSaving(v: Boolean) { _saving.value = v }

    companion object {
        // 自由排列坐标的参照画布：宽 390、高按 9:16，正方形区域边长 351
        private const val FREE_REF_W = 390f
        private const val FREE_REF_SQUARE = 351f
        private const val FREE_RATE_MODE_9_16 = 2
        private const val FREE_DEFAULT_BG = "puzzle_bkgd_item_1"
        /**
         * Public upper bound, the same value loadFreeLayout clamps to.
         */
        const val FREE_MAX_PHOTOS = 9
    }
}
