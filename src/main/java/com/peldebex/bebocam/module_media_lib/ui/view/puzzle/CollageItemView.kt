/*
 * Base for canvas items: keeps a stableId, reports its centre in parent coordinates, and sizes a
 * square selection box from its larger side times scaleX; subclasses supply kind.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout

/** 画布条目基类，持有稳定 id。 */
abstract class CollageItemView(context: Context) : FrameLayout(context) {

    /** 稳定 id，未分配时为 -1。 */
    var stableId: Int = -1

    /**
     * Only scaleX is read, so this matches the item's size only when scaleX equals scaleY.
     */
    val currentScale: Float get() = scaleX

    /** View 中心点在父坐标系的位置。 */
    fun centerXInParent(): Float = x + width * 0.5f
    fun centerYInParent(): Float = y + height * 0.5f

    /** 选中虚线框半宽（缩放套用）。 */
    open fun selectionHalfWidth(): Float = kotlin.math.max(width, height) * currentScale / 2f

    /** 选中虚线框半高（缩放套用）。 */
    open fun selectionHalfHeight(): Float = kotlin.math.max(width, height) * currentScale / 2f

    /** 条目类型。 */
    abstract val kind: Kind

    /** 返回本条目的像素快照；默认返回 null。 */
    open fun thumbnail(): Bitmap? = null

    /** 条目类型。 */
    enum class Kind { PHOTO, TEXT }
}
