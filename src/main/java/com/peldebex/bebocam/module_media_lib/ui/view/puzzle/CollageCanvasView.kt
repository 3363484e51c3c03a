/*
 * A FrameLayout that stacks collage items between a background layer at index 0 and, on top, an
 * optional graffiti layer and the selection overlay, and handles every touch itself.
 * onInterceptTouchEvent claims all events, so onTouchEvent does the routing. In graffiti mode
 * strokes are sent out as 0..1 coordinates. Otherwise a down picks the edit button, the corner
 * handle or the topmost item and sets a Mode, and later MOVE events use that Mode to drag, pinch
 * or handle-transform the selected item. Child order is the z-order, and ensureOverlayOnTop keeps
 * both layers above items after each change to the view tree.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.peldebex.bebocam.module_common.collage.CollageGestureMath
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max

/**
 * 拼贴画布：触摸分发
 *
 * - 所有触摸均在 [onInterceptTouchEvent] 拦截，由画布在 [onTouchEvent] 统一处理；命中按 Z 序由顶到底。
 */
@SuppressLint("ClickableViewAccessibility")
class CollageCanvasView(context: Context) : FrameLayout(context) {

    /**
     * Selection frame; hitHandle and hitEditHandle read its handle positions, so it must stay the
     * last child and be attached to selectedItem.
     */
    private val overlay = SelectionOverlayView(context)

    /** 当前选中的图项。 */
    var selectedItem: CollageItemView? = null
        private set

    /** 涂鸦模式。开启时单指笔触走 [onGraffitiTouch] 不做命中检测。 */
    var graffitiMode: Boolean = false
        set(value) {
            // The equality check avoids repeat work, and enabling graffiti clears the selection so
            // no edit frame is left showing while drawing.
            if (field == value) return
            field = value
            if (value) clearSelection()
        }

    /** 涂鸦回调：(action, x01, y01)。 */
    var onGraffitiTouch: ((action: Int, x01: Float, y01: Float) -> Unit)? = null

    /** 涂鸦覆盖层（最顶，画笔笔画在 item 之上、选区框之下）。 */
    private var graffitiOverlay: View? = null

    /** 双击图项或点中编辑按钮时回调。 */
    var onItemDoubleTap: ((CollageItemView) -> Unit)? = null

    /** 选中项变化回调（null = 取消选中）。 */
    var onSelectionChanged: ((CollageItemView?) -> Unit)? = null

    /** 图项被删除后回调。 */
    var onItemDeleted: ((CollageItemView) -> Unit)? = null

    /** 删除区域屏幕 rect 提供器；null 或返回 null 时不启用删除区。 */
    var deleteZoneScreenRect: (() -> RectF?)? = null

    /** 拖动时通知页面刷新删除区高亮：(active, highlighted)。 */
    var onDeleteZoneActive: ((active: Boolean, highlighted: Boolean) -> Unit)? = null

    /** 画布基准边长，供 [applyRate] 计算新尺寸。0 表示未设置。 */
    var rateBaseSquare: Int = 0

    /** 视频背景；与 [backgroundLayerView] 互斥。 */
    var videoBackground: CollageVideoBackgroundView? = null
        private set

    /** 静态背景图层；与 [videoBackground] 互斥。 */
    private var backgroundLayerView: ImageView? = null

    /**
     * Fed every event first in onTouchEvent, even in graffiti mode; a double tap on empty canvas
     * returns false and triggers nothing.
     */
    private val doubleTapDetector =
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    val hit = hitItem(e.x, e.y) ?: return false
                    onItemDoubleTap?.invoke(hit)
                    return true
                }
            },
        )

    /**
     * NONE ignores MOVE; DRAG translates, PINCH scales and rotates with two fingers, and HANDLE
     * scales and rotates from the corner handle.
     */
    enum class Mode { NONE, DRAG, PINCH, HANDLE }

    private var mode = Mode.NONE
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Pinch and handle values are captured at the start of the gesture, and each MOVE is computed
     * from these rather than added up step by step.
     */
    private var pinchStartDist = 0f
    private var pinchStartAngle = 0f
    private var pinchStartScale = 1f
    private var pinchStartRot = 0f
    private var handleStartX = 0f
    private var handleStartY = 0f
    private var handleStartScale = 1f
    private var handleStartRot = 0f

    /** 拖动是否裁剪在画布内（底部未越界时保持裁剪）。 */
    private var clipToCanvasBounds = true

    init {
        clipToCanvasBounds = true
        // 允许子项绘制到内边距区域
        clipToPadding = false
        ensureOverlayOnTop()
    }

    /** 替换背景图层（放在最底，重复调用替换）。 */
    fun setBackgroundLayer(iv: ImageView) {
        // A video background is removed and released first because the two backgrounds exclude
        // each other; index 0 keeps the new one under every item.
        videoBackground?.let {
            removeView(it)
            it.release()
            videoBackground = null
        }
        backgroundLayerView?.let { removeView(it) }
        backgroundLayerView = iv
        addView(
            iv,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
        )
        ensureOverlayOnTop()
    }

    /** 当前背景 ImageView。 */
    fun getBackgroundLayer(): ImageView? = backgroundLayerView

    /** 设置视频背景层（放在最底）；与静态背景互斥。 */
    fun setVideoBackgroundLayer(v: CollageVideoBackgroundView) {
        backgroundLayerView?.let {
            removeView(it)
            backgroundLayerView = null
        }
        videoBackground?.let {
            removeView(it)
            // The old video view is released only if it is a different instance, so passing the
            // current one again does not release the view being re-added.
            if (it !== v) it.release()
        }
        videoBackground = v
        addView(v, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        ensureOverlayOnTop()
    }

    /** 导出取帧前临时隐藏背景视图。 */
    fun hideBackgroundForExport() {
        // GONE skips drawing of the backgrounds while export frames are taken.
        backgroundLayerView?.visibility = View.GONE
        videoBackground?.visibility = View.GONE
    }

    /** 导出后恢复背景视图。 */
    fun restoreBackgroundForExport() {
        backgroundLayerView?.visibility = View.VISIBLE
        videoBackground?.visibility = View.VISIBLE
    }

    /**
     * 挂涂鸦覆盖层（放在图项之上、选区框之下）。实际笔触由本 [CollageCanvasView]
     * 在 [onTouchEvent] 路由进 [graffitiMode] 分支喂给 [onGraffitiTouch]。
     */
    fun setGraffitiOverlay(v: View) {
        // A previous graffiti layer is removed only if it differs from v; a v that already has a
        // parent is not added again.
        if (graffitiOverlay != null && graffitiOverlay != v) removeView(graffitiOverlay)
        graffitiOverlay = v
        if (v.parent == null) addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        ensureOverlayOnTop()
    }

    fun clearGraffitiOverlay() {
        // graffitiMode is left unchanged here.
        graffitiOverlay?.let { removeView(it) }
        graffitiOverlay = null
    }

    /**
     * 切换画布比例：按 [rateBaseSquare] 改 FrameLayout 自身尺寸，图项随中心平移并夹在画布内。
     * 切比例时清选中。
     *
     * @return 本次尺寸实际是否改变（false=调用无意义）。
     */
    fun applyRate(rate: Float): Boolean {
        // rate acts as width/height against the base side: base 1000, rate 0.75 gives 750×1000,
        // and rate 2 gives 1000×500.
        val base = rateBaseSquare
        if (base <= 0 || rate <= 0f) return false
        val newW = if (rate <= 1f) (base * rate).toInt() else base
        val newH = if (rate <= 1f) base else (base / rate).toInt()
        val lp = layoutParams as? LayoutParams ?: return false
        if (lp.width == newW && lp.height == newH) return false
        // 以画布几何中心为锚：把所有位置平移 (newW-w0)/2、(newH-h0)/2
        val dx = (newW - lp.width) / 2f
        val dy = (newH - lp.height) / 2f
        // The selection is cleared before the resize so the frame is not left on an item that is
        // about to move.
        clearSelection()
        lp.width = newW
        lp.height = newH
        layoutParams = lp
        for (i in items) {
            // 平移后按新尺寸夹在画布内（最多允许半个图项越界）
            i.x = (i.x + dx).coerceIn(-i.width * 0.5f, newW - i.width * 0.5f)
            i.y = (i.y + dy).coerceIn(-i.height * 0.5f, newH - i.height * 0.5f)
        }
        requestLayout()
        return true
    }

    /** 取消选中并隐藏编辑框。 */
    fun clearSelection() {
        // The callback fires even if nothing was selected.
        selectedItem = null
        overlay.attach(null)
        onSelectionChanged?.invoke(null)
    }

    /** 选中指定图项。 */
    fun selectItem(item: CollageItemView) {
        select(item)
    }

    /** 删除图项：从视图树移除并清选中。 */
    fun deleteItem(item: CollageItemView) {
        // The selection is cleared before removal so the overlay does not keep a detached view.
        if (selectedItem === item) clearSelection()
        removeView(item)
        onItemDeleted?.invoke(item)
    }

    /** 返回当前全部图项（按 child 顺序，底→顶）。 */
    val items: List<CollageItemView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? CollageItemView }

    /** 添加图层贴纸/文字（与图项同层、参与同一 z-order）。 */
    fun addStickerView(v: View) = addItemRaw(v)

    /** 选中指定图项。 */
    private fun select(item: CollageItemView) {
        // The callback fires only on a change, but the frame is refreshed every time so it matches
        // the item's current transform.
        if (selectedItem !== item) {
            selectedItem = item
            overlay.attach(item)
            onSelectionChanged?.invoke(item)
        }
        overlay.refresh()
    }

    fun addItem(item: CollageItemView) = addItemRaw(item)

    /** 插入到涂鸦层（无则选区框）之下。 */
    fun addItemRaw(child: View) {
        // New children go just below the graffiti layer, or below the selection overlay if there
        // is none: children [bg, item, graffiti, overlay] give index 2. -1 (neither present)
        // appends.
        val index = indexOfChild(graffitiOverlay ?: overlay)
        addView(child, if (index < 0) childCount else index)
    }

    /** 设置拖动时是否裁剪在画布内。 */
    private fun setDragClip(enabled: Boolean) {
        // The flag controls both clipChildren and the clipRect in dispatchDraw.
        if (clipToCanvasBounds == enabled) return
        clipToCanvasBounds = enabled
        clipChildren = enabled
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With clipPadding disabled in init, this clip is what keeps items inside the view bounds.
        if (clipToCanvasBounds) canvas.clipRect(0f, 0f, width.toFloat(), height.toFloat())
        super.dispatchDraw(canvas)
    }

    /** 删除区高亮判定（完全由 onTouch MOVE 事件驱动）。 */
    private fun updateDeleteHighlight(item: CollageItemView) {
        // During a drag the zone is always reported active; only the highlight varies.
        onDeleteZoneActive?.invoke(true, isOverDeleteZone(item))
    }

    /** 底部越界→关闭卡内裁剪；稍微进画→恢复卡内。 */
    private fun updateDragClip(item: CollageItemView) {
        // A square of the longer side, scaled and rotated, gives the vertical half-extent;
        // clipping stays on while that extent below the center is still inside the height.
        val edit = max(item.width, item.height).toFloat()
        val outer = CollageGestureMath.aabbHalfExtents(edit, edit, item.currentScale, item.rotation)
        setDragClip(outer.second + item.centerYInParent() <= height)
    }

    /** 松开后若越过画布底部，弹回底边。 */
    private fun bounceBackIfOutside(item: CollageItemView) {
        val outer = CollageGestureMath.aabbHalfExtents(item.width.toFloat(), item.height.toFloat(), item.currentScale, item.rotation)
        // Bounce happens only when the item's top edge is at or below 50dp above the bottom:
        // height 1000px, density 2 gives maxY 900, so center 950 with half-extent 40 (top 910) is
        // pulled back.
        val maxY = height - resources.displayMetrics.density * 50f
        if (item.centerYInParent() - outer.second < maxY) return
        clearSelection()
        // Moves y so the unscaled bottom meets the canvas bottom over 300 ms; ACTION_DOWN cancels
        // this animation if the item is touched again.
        item.animate().y((height - item.height).toFloat()).setDuration(300).start()
    }

    /** 把 overlay 置于最顶。 */
    private fun ensureOverlayOnTop() {
        // The overlay is added once; bringing the graffiti layer to the front before the overlay
        // leaves the order items, graffiti, overlay.
        if (overlay.parent == null) {
            addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        graffitiOverlay?.bringToFront()
        overlay.bringToFront()
        overlay.attach(selectedItem)
    }

    /**
     * Children never get touch events, so items need no listeners of their own.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 始终拦截，由画布统一处理全部手势
        return true
    }

    /**
     * Set only by a DOWN in graffiti mode, so a gesture begun before graffiti was enabled stays on
     * the normal path until the next DOWN.
     */
    private var graffitiActiveStroke = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        doubleTapDetector.onTouchEvent(event)
        // 涂鸦模式：把笔触转成 0..1 归一坐标喂给 onGraffitiTouch
        if (graffitiMode) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) graffitiActiveStroke = true
            if (graffitiActiveStroke) {
                // Example: width 500 and x 250 gives 0.5; points dragged off the canvas are
                // clamped to 0 or 1.
                val nx = (event.x / width).coerceIn(0f, 1f)
                val ny = (event.y / height).coerceIn(0f, 1f)
                onGraffitiTouch?.invoke(event.actionMasked, nx, ny)
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    graffitiActiveStroke = false
                }
                return true
            }
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // Order of checks: edit button, then scale handle, then items, so the handles win
                // where they overlap an item.
                if (selectedItem != null && hitEditHandle(x, y)) {
                    onItemDoubleTap?.invoke(selectedItem!!)
                    mode = Mode.NONE
                    return true
                }
                if (selectedItem != null && hitHandle(x, y)) {
                    mode = Mode.HANDLE
                    val item = selectedItem!!
                    handleStartX = x; handleStartY = y
                    handleStartScale = item.currentScale
                    handleStartRot = item.rotation
                    return true
                }
                val item = hitItem(x, y)
                if (item != null) {
                    // Cancels a bounce animation still running so it does not fight the drag.
                    item.animate().cancel()
                    select(item)
                    mode = Mode.DRAG
                    lastX = x; lastY = y
                    return true
                }
                // Tapping empty canvas deselects; the event is still consumed by the final return
                // true.
                clearSelection()
                mode = Mode.NONE
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val item = selectedItem ?: return true
                // Only the second finger starts a pinch; a third changes nothing.
                if (event.pointerCount == 2) {
                    mode = Mode.PINCH
                    pinchStartDist = spacing(event)
                    pinchStartScale = item.currentScale
                    pinchStartAngle = angle(event)
                    pinchStartRot = item.rotation
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val item = selectedItem ?: return true
                when (mode) {
                    Mode.DRAG -> {
                        item.x += event.x - lastX
                        item.y += event.y - lastY
                        lastX = event.x; lastY = event.y
                        overlay.refresh()
                        updateDeleteHighlight(item)
                        updateDragClip(item)
                    }
                    Mode.PINCH -> {
                        val d = spacing(event)
                        // Guards the ratio against a near-zero starting spacing; rotation is
                        // applied either way.
                        if (pinchStartDist > 1f) {
                            val s = CollageGestureMath.clampScale(pinchStartScale * (d / pinchStartDist))
                            item.scaleX = s; item.scaleY = s
                        }
                        item.rotation = pinchStartRot + (angle(event) - pinchStartAngle)
                        overlay.refresh()
                    }
                    Mode.HANDLE -> {
                        val cx = item.centerXInParent()
                        val cy = item.centerYInParent()
                        // Scale and rotation come from the item center, the down point and the
                        // current point relative to the values at the start; rotation then passes
                        // through snapRotation.
                        val s = CollageGestureMath.clampScale(CollageGestureMath.cornerScale(cx, cy, handleStartX, handleStartY, event.x, event.y, handleStartScale))
                        val r = CollageGestureMath.snapRotation(CollageGestureMath.cornerRotationDeg(cx, cy, handleStartX, handleStartY, event.x, event.y, handleStartRot))
                        item.scaleX = s; item.scaleY = s; item.rotation = r
                        overlay.refresh()
                    }
                    else -> Unit
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // 追踪剩余指针，防止松手后 MOVE 跳变
                if (event.pointerCount <= 2) {
                    mode = if (selectedItem != null) Mode.DRAG else Mode.NONE
                }
                var idx = 0
                // lastX/lastY move to the first pointer that is not lifting, so the next DRAG
                // delta starts from it: lifting index 0 of two picks index 1.
                for (i in 0 until event.pointerCount) if (i != event.actionIndex) { idx = i; break }
                lastX = event.getX(idx)
                lastY = event.getY(idx)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val item = selectedItem
                // Delete or bounce is decided only when the gesture ends in DRAG, which includes a
                // pinch that dropped back to one finger.
                if (mode == Mode.DRAG && item != null) {
                    if (isOverDeleteZone(item)) {
                        deleteItem(item)
                    } else {
                        bounceBackIfOutside(item)
                    }
                }
                // The delete zone and clipping are always reset at the end of a gesture.
                onDeleteZoneActive?.invoke(false, false)
                setDragClip(true)
                mode = Mode.NONE
            }
        }
        return true
    }

    /** 落点从近到远命中首个 item。 */
    private fun hitItem(x: Float, y: Float): CollageItemView? {
        // Scans from the last child so the topmost item wins; non-item children are skipped. The
        // test uses an axis-aligned box, so taps near the corners of a rotated item still count.
        for (i in childCount - 1 downTo 0) {
            val c = getChildAt(i) as? CollageItemView ?: continue
            val outer = CollageGestureMath.aabbHalfExtents(c.width.toFloat(), c.height.toFloat(), c.currentScale, c.rotation)
            val cx = c.centerXInParent(); val cy = c.centerYInParent()
            if (x in (cx - outer.first)..(cx + outer.first) && y in (cy - outer.second)..(cy + outer.second)) return c
        }
        return null
    }

    /** 按给定顺序重建 view 树，使 insertion order 与 back-to-front 一致；overlay 不受影响（始终在 top）。 */
    fun reorderBackToFront(orderBackToFront: List<CollageItemView>) {
        // Removing all before re-adding means the first list entry ends lowest; items not in the
        // list stay below the re-added ones.
        for (item in orderBackToFront) removeView(item)
        for (item in orderBackToFront) addItem(item)
        ensureOverlayOnTop()
        overlay.refresh()
    }

    private fun isOverDeleteZone(item: CollageItemView): Boolean {
        val zone = deleteZoneScreenRect?.invoke() ?: return false
        // Only the vertical position counts: the item is over the zone once its center reaches the
        // zone's midline, whatever its X.
        val zoneMidY = (zone.top + zone.bottom) / 2f
        return itemCenterScreenY(item) >= zoneMidY
    }

    private fun itemCenterScreenY(item: CollageItemView): Float {
        // The center is mapped through this view's own transform matrix, measured from the mapped
        // origin, and offset by the view's screen top.
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        val pts = floatArrayOf(item.centerXInParent(), item.centerYInParent())
        val canvasPt = floatArrayOf(0f, 0f)
        matrix.mapPoints(pts)
        matrix.mapPoints(canvasPt)
        return loc[1] + (pts[1] - canvasPt[1]).toFloat()
    }

    private fun hitHandle(x: Float, y: Float): Boolean {
        val hx = overlay.handleCenterX()
        val hy = overlay.handleCenterY()
        // The hit radius is 1.6 times the drawn handle radius, to make it easier to touch.
        return hypot(x - hx, y - hy) <= overlay.handleRadius * 1.6f
    }

    private fun hitEditHandle(x: Float, y: Float): Boolean {
        if (!overlay.hasEditHandle) return false
        return hypot(x - overlay.editHandleCenterX(), y - overlay.editHandleCenterY()) <=
            overlay.handleRadius * 1.6f
    }

    /**
     * Measured between pointer indices 0 and 1; with fewer than two pointers it is 0.
     */
    private fun spacing(e: MotionEvent): Float {
        if (e.pointerCount < 2) return 0f
        return hypot((e.getX(0) - e.getX(1)).toDouble(), (e.getY(0) - e.getY(1)).toDouble()).toFloat()
    }

    private fun angle(e: MotionEvent): Float {
        if (e.pointerCount < 2) return 0f
        // Angle in degrees of the line from pointer 0 to pointer 1, so the pinch rotation is the
        // change in this angle since the gesture started.
        return Math.toDegrees(atan2((e.getY(1) - e.getY(0)).toDouble(), (e.getX(1) - e.getX(0)).toDouble())).toFloat()
    }
}
