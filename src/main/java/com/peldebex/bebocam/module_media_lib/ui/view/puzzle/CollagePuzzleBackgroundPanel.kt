/*
 * A horizontal strip of 76dp cells lets the user choose a collage background: an Import cell, a
 * None cell, one cell per file returned by MergerBitmapHelper, and an optional video template
 * cell. Selection is tracked by cell name, and every bind compares the cell's name with
 * selectedName to show or hide the ring. File thumbnails are decoded downsampled on a shared
 * two-thread pool and cached in a per-panel map. They are posted back to the main thread and
 * applied only if the ImageView's tag still holds the same path. Clicks are routed by cell type to
 * four optional callbacks.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_media_lib.R
import java.io.File
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * Horizontal strip for selecting a collage puzzle background. Cells: Import, None, then background files.
 */
@SuppressLint("NotifyDataSetChanged")
class CollagePuzzleBackgroundPanel(context: Context) : FrameLayout(context) {

    /**
     * Only setVideoTemplateItem creates VIDEO cells; buildCells adds just IMPORT, NONE and FILE.
     */
    enum class Type { IMPORT, NONE, FILE, VIDEO }

    /**
     * name is also the selection key, so cells sharing a name are all drawn as selected.
     */
    data class Cell(
        val type: Type,
        val file: File?,
        val needPro: Boolean,
        val name: String,
        val thumbAssetPath: String? = null
    )

    /**
     * Receives the None cell's needPro flag, which buildCells sets to true.
     */
    var onNone: ((Boolean) -> Unit)? = null
    var onPickFile: ((File, Boolean) -> Unit)? = null
    var onImport: (() -> Unit)? = null
    /**
     * Receives the video cell's name, not a path.
     */
    var onPickVideo: ((String) -> Unit)? = null

    private val cells = ArrayList<Cell>()
    /**
     * Null matches no cell, because every Cell.name is non-null.
     */
    private var selectedName: String? = null
    private val recycler = RecyclerView(context)
    private val adapter = BgAdapter()

    /** LRU-free per-panel cache keyed by absolute path; bitmaps are reused across RecyclerView rebinds. */
    private val thumbCache = HashMap<String, Bitmap>()
    /**
     * Used to hand bitmaps decoded on the pool threads back to the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        setBackgroundColor(Color.TRANSPARENT)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter
        recycler.isHorizontalScrollBarEnabled = false
        recycler.clipToPadding = false
        recycler.setPadding(dp(20), 0, dp(20), 0)
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, dp(76)))

        buildCells()
    }

    private fun buildCells() {
        cells.clear()
        cells.add(Cell(Type.IMPORT, null, false, "edit_background_import"))
        cells.add(Cell(Type.NONE, null, true, "edit_background_none"))
        // If listing fails the panel still shows Import and None. isBkgdNeedPro gets the file's
        // index i, which is the adapter position minus 2.
        runCatching { MergerBitmapHelper.get().getBkgdFiles(context) }
            .getOrDefault(emptyList<File>())
            .forEachIndexed { i, file ->
                val needPro = runCatching { MergerBitmapHelper.get().isBkgdNeedPro(i) }.getOrDefault(false)
                cells.add(Cell(Type.FILE, file, needPro, file.nameWithoutExtension))
            }
        adapter.notifyDataSetChanged()
    }

    fun setSelectedByName(selectedName: String?) {
        this.selectedName = selectedName
        adapter.notifyDataSetChanged()
        // No matching name means the selection ring updates but nothing scrolls.
        val idx = cells.indexOfFirst { it.name == selectedName }
        if (idx >= 0) {
            val lm = recycler.layoutManager as? LinearLayoutManager ?: return
            // Before layout or attachment, this jumps straight to the cell with an offset that
            // centres it. With a 1080px width and 228px cell, the offset is (1080-228)/2 = 426.
            if (recycler.width == 0 || !recycler.isAttachedToWindow) {
                val cellW = dp(76)
                val offset = (if (recycler.width > 0) recycler.width else resources.displayMetrics.widthPixels) - cellW
                lm.scrollToPositionWithOffset(idx, (offset / 2).coerceAtLeast(0))
            } else {
                recycler.smoothScrollToPosition(idx)
            }
        }
    }

    /**
     * Replaces the None cell and any previous video cell with a video template cell right after the Import cell.
     */
    fun setVideoTemplateItem(name: String, thumbAssetPath: String) {
        // Repeated calls keep at most one video cell, and index 1 places it right after Import,
        // which sits at index 0.
        cells.removeAll { it.type == Type.VIDEO || it.type == Type.NONE }
        cells.add(1, Cell(Type.VIDEO, null, false, name, thumbAssetPath))
        // Moves the selection to the new cell without invoking onPickVideo.
        selectedName = name
        adapter.notifyDataSetChanged()
    }

    /**
     * Truncates toward zero, so 76 at density 2.625 gives 199.5, which becomes 199px.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()
    private fun dpf(v: Float) = v * resources.displayMetrics.density

    private companion object {
        /** Shared pool for decoding background thumbnails off the main thread (reused across panel instances). */
        val thumbExecutor: ExecutorService = Executors.newFixedThreadPool(2) { r ->
            Thread(r, "collage-bg-thumb").apply { isDaemon = true }
        }
    }

    /**
     * Decodes a downsampled thumbnail on a background thread and applies it to [target] on the
     * main thread if the target is still bound to the same path.
     */
    private fun loadThumbAsync(path: String, target: ImageView) {
        // Requests are not de-duplicated. Rebinding an uncached path before its decode finishes
        // queues a second decode, and the later result overwrites the cache entry.
        thumbExecutor.execute {
            val bmp = decodeThumb(path) ?: return@execute
            synchronized(thumbCache) { thumbCache[path] = bmp }
            mainHandler.post {
                // Holders are recycled, so the view may now show another cell. The tag set in bind
                // guards against that, while the cache is still filled.
                if (target.tag == path) target.setImageBitmap(bmp)
            }
        }
    }

    /**
     * Any exception or undecodable file yields null, and loadThumbAsync then does nothing.
     */
    private fun decodeThumb(path: String): Bitmap? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val target = (52 * resources.displayMetrics.density).toInt().coerceAtLeast(1) // cell icon edge
        var sample = 1
        // Sample doubles while the halved short side stays at or above the 52dp target. For a
        // 2000px short side and a 156px target, w goes 1000, 500, 250, 125 and sample ends at 8,
        // decoding a 250px short side.
        var w = min(bounds.outWidth, bounds.outHeight) / 2
        while (w >= target) {
            sample *= 2
            w /= 2
        }
        val opts = BitmapFactory.Options().apply { inSampleSize = sample }
        BitmapFactory.decodeFile(path, opts)
    }.getOrNull()

    inner class BgAdapter : RecyclerView.Adapter<BgVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgVH {
            // Layout params come from CellView's init, so every holder gets a fixed 76dp square.
            return BgVH(CellView(parent.context))
        }

        override fun onBindViewHolder(holder: BgVH, position: Int) {
            holder.bind(cells[position])
        }

        override fun getItemCount() = cells.size
    }

    inner class BgVH(val cv: CellView) : RecyclerView.ViewHolder(cv) {
        fun bind(cell: Cell) {
            // The click lambda captures the cell bound now, and each rebind replaces the listener.
            cv.bind(cell, cell.name == selectedName) { onCellClick(cell) }
        }
    }

    @SuppressLint("ViewConstructor")
    inner class CellView(context: Context) : FrameLayout(context) {
        private val icon = ImageView(context)
        private val ring = FrameLayout(context)
        private val pro = ImageView(context)

        init {
            layoutParams = RecyclerView.LayoutParams(dp(76), dp(76))

            ring.background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                cornerRadius = dpf(20f)
                // The 68dp ring sits inside the 76dp cell and around the 52dp icon.
                setStroke(dp(2), Color.parseColor("#C2E148"))
            }
            ring.visibility = View.INVISIBLE
            addView(ring, LayoutParams(dp(68), dp(68), Gravity.CENTER))

            icon.scaleType = ImageView.ScaleType.CENTER_CROP
            icon.background = GradientDrawable().apply {
                setColor(Color.parseColor("#201E22"))
                cornerRadius = dpf(12f)
                // max keeps the stroke at least 1px when dp(1) truncates to 0 on low densities.
                setStroke(max(1, dp(1)), Color.parseColor("#201E22"))
            }
            // Clips the bitmap to the rounded background outline.
            icon.clipToOutline = true
            addView(icon, LayoutParams(dp(52), dp(52), Gravity.CENTER))

            pro.setImageResource(R.drawable.medialib_pro_negative_32_16_btn)
            pro.visibility = View.INVISIBLE
            addView(pro, LayoutParams(dp(32), dp(16), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                // The icon spans 12–64dp vertically, so the badge covers its lower part, from 40dp
                // to 56dp.
                topMargin = dp(40)
            })
        }

        fun bind(cell: Cell, selected: Boolean, onClick: () -> Unit) {
            ring.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            pro.visibility = if (cell.needPro) View.VISIBLE else View.INVISIBLE

            when (cell.type) {
                Type.IMPORT -> {
                    // Clearing the tag makes any pending decode for this view's previous path skip
                    // it.
                    icon.tag = null
                    icon.setImageResource(R.drawable.medialib_edit_background_import)
                }
                Type.NONE -> {
                    icon.tag = null
                    icon.setImageResource(R.drawable.medialib_edit_background_none)
                }
                Type.FILE -> {
                    val path = cell.file?.absolutePath
                    icon.tag = path
                    val cached = path?.let { synchronized(thumbCache) { thumbCache[it] } }
                    if (cached != null) {
                        icon.setImageBitmap(cached)
                    } else {
                        // Clears any previous image left on a recycled view while the decode runs.
                        icon.setImageBitmap(null)
                        if (path != null) loadThumbAsync(path, icon)
                    }
                }
                Type.VIDEO -> {
                    icon.tag = null
                    val thumb = cell.thumbAssetPath?.let { path ->
                        runCatching {
                            // Decoded synchronously on the main thread on every bind, with no
                            // caching; a failure leaves the icon blank.
                            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
                        }.getOrNull()
                    }
                    icon.setImageBitmap(thumb)
                }
            }
            setOnClickListener { onClick() }
        }
    }

    private fun onCellClick(cell: Cell) {
        when (cell.type) {
            Type.IMPORT -> onImport?.invoke()
            // Forwards the cell's needPro flag.
            Type.NONE -> onNone?.invoke(cell.needPro)
            // A FILE cell without a file does nothing.
            Type.FILE -> onPickFile?.invoke(cell.file ?: return, cell.needPro)
            Type.VIDEO -> onPickVideo?.invoke(cell.name)
        }
    }
}
