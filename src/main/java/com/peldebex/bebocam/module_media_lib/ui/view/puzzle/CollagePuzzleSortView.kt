/*
 * A full-screen dimmed overlay with a bottom sheet that lists collage layers (photos, text,
 * graffiti) and lets the user reorder them by dragging, move one to the top, or delete one. The
 * private items list is the one source of order: SortAdapter binds rows from it, the
 * ItemTouchHelper callback swaps entries during a drag, and moveTop/delete mutate it before
 * notifying the adapter. Order changes go out through onOrderChanged as a list of ids, and
 * deletions go out through onDelete with the removed id. The caller sets the callbacks and items,
 * adds the view to a parent and calls show(); dismiss() animates out, detaches the view and then
 * fires onClose.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.module_media_lib.R
import java.util.Collections
import kotlin.math.abs

/**
 * Reorder panel: draggable list + per-cell move-top / remove, swipe-left reveals red remove button.
 */
@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class CollagePuzzleSortView(context: Context) : FrameLayout(context) {
    /**
     * Only PHOTO uses the item's bitmap and index badge; FONT and GRAFFITI show fixed drawables.
     */
    enum class Kind { PHOTO, FONT, GRAFFITI }

    /**
     * id is what the callbacks report; thumb may be null; index is shown as a badge only for PHOTO
     * items with index above 0.
     */
    data class Item(val id: Int, val kind: Kind, val thumb: Bitmap?, val index: Int = 0)

    var onClose: (() -> Unit)? = null
    /**
     * Gets every id in current order after a drag ends (even one that moved nothing) and after
     * moveTop; delete does not call it.
     */
    var onOrderChanged: ((List<Int>) -> Unit)? = null
    /**
     * Called after the item has already been removed from the list and the adapter.
     */
    var onDelete: ((Int) -> Unit)? = null

    /**
     * Keeps the RGB of the parsed colour and replaces its alpha with a*255 truncated, e.g. 0.1f
     * gives alpha 25.
     */
    private fun colorAlpha(s: String, a: Float): Int {
        val c = Color.parseColor(s); return Color.argb((a * 255).toInt(), Color.red(c), Color.green(c), Color.blue(c))
    }

    /**
     * Maps design units on a 375-wide reference to pixels of the screen width, truncating; on a
     * 1080-px-wide screen 20 becomes 57.6, then 57.
     */
    private fun scaleToPx(f: Float): Int = (f * resources.displayMetrics.widthPixels / 375f).toInt()
    private fun scaleToPx(f: Int): Int = scaleToPx(f.toFloat())
    /**
     * Same scale without truncation, used for corner radii.
     */
    private fun scaleToPxFloat(f: Float): Float = f * resources.displayMetrics.widthPixels / 375f

    /**
     * Positions in this list always match adapter positions, so every mutation must be paired with
     * the matching notify call.
     */
    private val items = ArrayList<Item>()
    /**
     * 454 design units; also the distance the sheet is pushed down to hide it.
     */
    private val sheetHeight = scaleToPx(454)

    private val sheet: FrameLayout
    private val recycler: RecyclerView
    private val adapter = SortAdapter()

    init {
        // The scrim is clickable with a dismiss listener, so taps outside the sheet close the
        // panel and do not reach views below.
        setBackgroundColor(Color.parseColor("#80000000"))
        isClickable = true
        setOnClickListener { dismiss() }

        sheet = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#201E22"))
                // Radii come in x/y pairs per corner: top-left and top-right are rounded, the
                // bottom two stay square.
                cornerRadii = floatArrayOf(
                    scaleToPxFloat(16f), scaleToPxFloat(16f), scaleToPxFloat(16f), scaleToPxFloat(16f),
                    0f, 0f, 0f, 0f,
                )
            }
            // Consumes taps on the sheet so they do not fall through to the scrim's dismiss
            // listener.
            isClickable = true
        }
        addView(sheet, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sheetHeight).apply { gravity = Gravity.BOTTOM })

        val close = ImageView(context).apply {
            setImageResource(R.drawable.medialib_nav_close_btn)
            setOnClickListener { dismiss() }
        }
        sheet.addView(close, LayoutParams(scaleToPx(32), scaleToPx(32)).apply {
            leftMargin = scaleToPx(20); topMargin = scaleToPx(20)
        })

        val title = TextView(context).apply {
            text = context.getString(R.string.medialib_collage_sort_title)
            setTextColor(Color.parseColor("#D0D1DC")); textSize = 16f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            gravity = Gravity.CENTER
        }
        sheet.addView(title, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleToPx(19)).apply {
            // 20 + 16 - 10 = 26 design units, but each part is truncated separately, so the result
            // can differ from scaleToPx(26) by a pixel.
            topMargin = scaleToPx(20) + scaleToPx(16) - scaleToPx(10); leftMargin = scaleToPx(64); rightMargin = scaleToPx(64)
        })

        recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CollagePuzzleSortView.adapter
            isVerticalScrollBarEnabled = false
            clipToPadding = false
        }
        // Leaves 72 units above for the header and 78 below; in design units 454 - 72 - 78 = 304.
        val listH = sheetHeight - scaleToPx(72) - scaleToPx(78)
        sheet.addView(recycler, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listH).apply {
            topMargin = scaleToPx(72)
        })

        // Only vertical dragging; swipe directions are 0, so horizontal swipes are left to each
        // cell's own GestureDetector.
        val cb = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder): Boolean {
                val from = vh.bindingAdapterPosition
                val to = t.bindingAdapterPosition
                // A holder being removed or not yet laid out reports NO_POSITION (-1); the move is
                // refused.
                if (from < 0 || to < 0) return false
                // A long drag arrives as a chain of adjacent swaps, each keeping the list in step
                // with the adapter.
                Collections.swap(items, from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {}

            // Runs when the drag interaction ends; row 0 may have changed, so all rows refresh
            // their move-top button before the order is sent.
            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                super.clearView(rv, vh)
                (vh as? VH)?.setDragging(false)
                refreshTopButtons()
                emitOrder()
            }

            override fun onSelectedChanged(vh: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(vh, actionState)
                // On the final idle state vh is null; the dragging line is cleared in clearView
                // instead.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) (vh as? VH)?.setDragging(true)
            }
        }
        ItemTouchHelper(cb).attachToRecyclerView(recycler)

        // off-screen initial
        sheet.translationY = sheetHeight.toFloat()
        // Together with the sheet pushed down by its own height, this is the hidden start state
        // that show() animates back from.
        alpha = 0f
    }

    fun setItems(list: List<Item>) {
        // Full rebind only; no order callback fires here.
        items.clear(); items.addAll(list); adapter.notifyDataSetChanged()
    }

    fun show() {
        animate().alpha(1f).setDuration(300L).start()
        // Both 300 ms animations run in parallel with the scrim fade.
        sheet.animate().translationY(0f).setDuration(300L).start()
    }

    fun dismiss() {
        animate().alpha(0f).setDuration(300L).start()
        // The view is removed and onClose fires only in the end action of the sheet animation.
        sheet.animate().translationY(sheetHeight.toFloat()).setDuration(300L).withEndAction {
            (parent as? ViewGroup)?.removeView(this)
            onClose?.invoke()
        }.start()
    }

    private fun emitOrder() { onOrderChanged?.invoke(items.map { it.id }) }
    /**
     * Uses the payload path so rows only update move-top visibility without rebinding thumbnails.
     */
    private fun refreshTopButtons() {
        // Top item should not show move-top
        if (items.isNotEmpty()) adapter.notifyItemRangeChanged(0, items.size, PAYLOAD_TOP)
    }

    private fun moveTop(pos: Int) {
        // Position 0 is already on top; out-of-range positions, including NO_POSITION, are
        // ignored.
        if (pos <= 0 || pos >= items.size) return
        val it = items.removeAt(pos); items.add(0, it)
        // Remove plus insert at 0 matches notifyItemMoved(pos, 0): [A, B, C] with pos 2 becomes
        // [C, A, B].
        adapter.notifyItemMoved(pos, 0); refreshTopButtons(); emitOrder()
    }

    private fun delete(pos: Int) {
        // Guards against NO_POSITION from a row that is already leaving.
        if (pos < 0 || pos >= items.size) return
        val it = items.removeAt(pos)
        adapter.notifyItemRemoved(pos)
        refreshTopButtons()
        onDelete?.invoke(it.id)
    }

    inner class SortAdapter : RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(CellView(parent.context))
        override fun onBindViewHolder(holder: VH, position: Int) { holder.bind(items[position], position == 0) }
        override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
            // Any other payload falls back to the full bind through super.
            if (payloads.contains(PAYLOAD_TOP)) holder.bindTopOnly(position == 0) else super.onBindViewHolder(holder, position, payloads)
        }
        override fun getItemCount(): Int = items.size
    }

    inner class VH(val cell: CellView) : RecyclerView.ViewHolder(cell) {
        /**
         * The lambdas read bindingAdapterPosition when clicked, not when bound, so after moves
         * they act on the row's current position.
         */
        fun bind(it: Item, isFirst: Boolean) =
            cell.bind(it, isFirst,
                onMoveTop = { moveTop(bindingAdapterPosition) },
                onDelete = { delete(bindingAdapterPosition) })
        fun bindTopOnly(isFirst: Boolean) = cell.setMoveTopVisible(!isFirst)
        fun setDragging(d: Boolean) = cell.setDragging(d)
    }

    @SuppressLint("ViewConstructor")
    inner class CellView(context: Context) : FrameLayout(context) {
        /**
         * The screen width, not the parent's; all horizontal offsets in the cell are measured
         * against it.
         */
        private val cellW = resources.displayMetrics.widthPixels
        private val cellH = scaleToPx(78)
        private val content = FrameLayout(context)
        private val topLine = View(context)
        private val bottomLine = View(context)
        private val drag = ImageView(context)
        private val box = ImageView(context)
        private val moveTopBtn = ImageView(context)
        private val removeBtn = ImageView(context)
        private val redRemove = TextView(context)
        private val indexBadge = TextView(context)
        /**
         * Replaced on every bind so the red button deletes the row's current item.
         */
        private var onDeleteCb: (() -> Unit)? = null

        private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down lets the detector keep receiving the gesture so fling and tap
            // can be recognised.
            override fun onDown(e: MotionEvent): Boolean = true
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
                if (e1 == null) return false
                // Needs a mostly horizontal fling that travelled more than 20 units (57 px on a
                // 1080-px-wide screen); right hides the red button, left reveals it.
                if (abs(vx) > abs(vy) && abs(e2.x - e1.x) > scaleToPx(20)) {
                    if (vx > 0) hideRed() else revealRed()
                    return true
                }
                return false
            }
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                hideRed()
                return true
            }
        })

        init {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellH)
            clipChildren = true
            // top thin line
            topLine.setBackgroundColor(colorAlpha("#D0D1DC", 0.1f))
            addView(topLine, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleToPx(1)))
            bottomLine.setBackgroundColor(colorAlpha("#D0D1DC", 0.1f))
            bottomLine.visibility = View.INVISIBLE
            addView(bottomLine, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleToPx(1)).apply { gravity = Gravity.BOTTOM })

            // Content is 100 units wider than the cell; the overflow holds the red button and is
            // clipped until content slides left.
            addView(content, LayoutParams(cellW + scaleToPx(100), cellH))
            content.setOnTouchListener { _, ev -> swipeDetector.onTouchEvent(ev) }

            // Red remove button at right edge of (extended) content
            redRemove.text = context.getString(R.string.medialib_collage_remove_title)
            redRemove.setTextColor(Color.WHITE); redRemove.textSize = 11f
            redRemove.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            redRemove.gravity = Gravity.CENTER
            redRemove.setBackgroundColor(Color.parseColor("#922727"))
            redRemove.setOnClickListener { onDeleteCb?.invoke() }
            content.addView(redRemove, LayoutParams(scaleToPx(100), cellH - scaleToPx(2)).apply {
                // Starts exactly at the visible edge; the 2-unit top margin keeps the top line
                // showing above it.
                leftMargin = cellW; topMargin = scaleToPx(2)
            })

            // Drag handle
            drag.setImageResource(R.drawable.medialib_edit_sort_drag)
            content.addView(drag, LayoutParams(scaleToPx(24), scaleToPx(24)).apply {
                leftMargin = scaleToPx(30); topMargin = (cellH - scaleToPx(24)) / 2
            })

            // content box
            box.scaleType = ImageView.ScaleType.CENTER_CROP
            box.background = GradientDrawable().apply {
                setColor(colorAlpha("#000000", 0.2f)); setStroke(scaleToPx(1), colorAlpha("#FFFFFF", 0.05f))
                cornerRadius = scaleToPxFloat(10f)
            }
            box.clipToOutline = true
            content.addView(box, LayoutParams(scaleToPx(52), scaleToPx(52)).apply {
                leftMargin = (cellW - scaleToPx(52)) / 2; topMargin = (cellH - scaleToPx(52)) / 2
            })

            // Move top
            moveTopBtn.setImageResource(R.drawable.medialib_edit_sort_top)
            moveTopBtn.scaleType = ImageView.ScaleType.CENTER
            content.addView(moveTopBtn, LayoutParams(scaleToPx(44), scaleToPx(44)).apply {
                // Move-top sits 102 units from the right and remove 58, both 44 wide, so they
                // touch and remove ends 14 units from the edge.
                leftMargin = cellW - scaleToPx(102); topMargin = (cellH - scaleToPx(44)) / 2
            })

            // remove (reveal red)
            removeBtn.setImageResource(R.drawable.medialib_edit_sort_remove)
            removeBtn.scaleType = ImageView.ScaleType.CENTER
            removeBtn.setOnClickListener { revealRed() }
            content.addView(removeBtn, LayoutParams(scaleToPx(44), scaleToPx(44)).apply {
                leftMargin = cellW - scaleToPx(58); topMargin = (cellH - scaleToPx(44)) / 2
            })

            // index badge centered over box
            val badgeSize = scaleToPx(52) * 32 / 125
            indexBadge.gravity = Gravity.CENTER
            indexBadge.setTextColor(Color.parseColor("#2B292F"))
            indexBadge.typeface = Typeface.create("sans-serif", Typeface.BOLD)
            indexBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeSize * 16f / 32f)
            indexBadge.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL; setColor(Color.parseColor("#C2E148"))
            }
            indexBadge.visibility = View.INVISIBLE
            content.addView(indexBadge, LayoutParams(badgeSize, badgeSize).apply {
                leftMargin = (cellW - badgeSize) / 2; topMargin = (cellH - badgeSize) / 2
            })
        }

        fun bind(item: Item, isFirst: Boolean, onMoveTop: () -> Unit, onDelete: () -> Unit) {
            this.onDeleteCb = onDelete
            // INVISIBLE rather than GONE keeps the layout of the other views fixed.
            moveTopBtn.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
            moveTopBtn.setOnClickListener { onMoveTop() }
            // Recycled cells may have been left swiped open, so each bind resets the offset and
            // the drag line.
            content.translationX = 0f
            bottomLine.visibility = View.INVISIBLE

            when (item.kind) {
                Kind.PHOTO -> {
                    // Photos get padding of 10/125 of the box size: 52 * 10 / 125 = 4 px on a
                    // 375-px-wide screen.
                    val p = scaleToPx(52) * 10 / 125
                    box.setPadding(p, p, p, p); box.scaleType = ImageView.ScaleType.FIT_CENTER; box.setImageBitmap(item.thumb)
                }
                Kind.FONT -> {
                    box.setPadding(0, 0, 0, 0); box.scaleType = ImageView.ScaleType.CENTER
                    box.setImageResource(R.drawable.medialib_edit_sort_font)
                }
                Kind.GRAFFITI -> {
                    box.setPadding(0, 0, 0, 0); box.scaleType = ImageView.ScaleType.CENTER
                    box.setImageResource(R.drawable.medialib_edit_sort_graffic)
                }
            }

            if (item.kind == Kind.PHOTO && item.index > 0) {
                indexBadge.text = item.index.toString()
                indexBadge.visibility = View.VISIBLE
            } else indexBadge.visibility = View.INVISIBLE
        }

        fun setDragging(d: Boolean) { bottomLine.visibility = if (d) View.VISIBLE else View.INVISIBLE }
        fun setMoveTopVisible(v: Boolean) { moveTopBtn.visibility = if (v) View.VISIBLE else View.INVISIBLE }
        private fun revealRed() {
            // Slides by exactly the red button's width so it fills the revealed area.
            content.animate().translationX(-scaleToPx(100).toFloat()).setDuration(250L).start()
        }
        private fun hideRed() {
            content.animate().translationX(0f).setDuration(250L).start()
        }
    }

    /**
     * Matched with contains(), i.e. by equality, in the adapter's payload list.
     */
    companion object { private const val PAYLOAD_TOP = "top" }
}
