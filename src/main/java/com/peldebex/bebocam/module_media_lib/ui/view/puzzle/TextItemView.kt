/*
 * A collage item that shows styled text inside a frame, sized to fit that text. Both bind methods
 * set the text, colour, pixel size, typeface and horizontal alignment on one inner wrap-content
 * TextView. Each then calls measureAndCenter, which sizes this view to the text plus a border and
 * moves it so the text centre lands on the given point. Only bindUserText records an EditTextInfo,
 * which getSourceInfo returns later. The selection half-sizes come from the laid-out size times
 * currentScale.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.collage.CollageFonts
import com.peldebex.bebocam.module_common.collage.CollageLayout

class TextItemView(context: Context) : CollageItemView(context) {

    override val kind = Kind.TEXT

    /**
     * No extra line spacing and no font padding keep the measured height close to the glyphs, so
     * the padded box in measureAndCenter hugs the text.
     */
    private val textView = TextView(context).apply {
        setLineSpacing(0f, 1f)
        includeFontPadding = false
    }

    init {
        addView(
            textView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            ),
        )
    }

    /** Binds a [CollageLayout.TextItem]; no source EditTextInfo is kept. */
    fun bind(item: CollageLayout.TextItem, sizePx: Float, centreXPx: Float, centreYPx: Float) {
        textView.text = item.text
        // A hex value without a leading hash gets one added before parsing. The item's alpha
        // replaces any alpha the hex value carries.
        textView.setTextColor(parseColor(item.colorHex, item.alpha))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = CollageFonts.typeface(context, item.fontName) ?: Typeface.DEFAULT
        // Alignment 1 means centred and 2 means end; any other value, including 0, means start.
        // Vertical centring is always combined in.
        textView.gravity = when (item.alignment) {
            1 -> Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END
            else -> Gravity.START
        } or Gravity.CENTER_VERTICAL
        measureAndCenter(centreXPx, centreYPx)
    }

    /**
     * Binds user-editable text. Keeps a reference to the source [EditTextInfo]
     * and accepts a pre-resolved [Typeface]. A [maxWidthPx] of 0 or less means no limit.
     */
    fun bindUserText(
        info: EditTextInfo,
        typeface: Typeface,
        sizePx: Float,
        centreXPx: Float,
        centreYPx: Float,
        maxWidthPx: Int = 0,
    ) {
        textView.text = info.text
        textView.setTextColor(info.textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = typeface
        // A positive maxWidthPx caps the width that measureAndCenter measures, so long text wraps
        // and grows taller. Zero or less means Int.MAX_VALUE, so the text is never capped.
        textView.maxWidth = if (maxWidthPx > 0) maxWidthPx else Int.MAX_VALUE

        // Keep only the horizontal part of the stored gravity. Map explicitly and assign once.
        val horizontal = when (info.textGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
            Gravity.RIGHT, Gravity.END -> Gravity.END
            else -> Gravity.START
        }
        textView.gravity = horizontal or Gravity.CENTER_VERTICAL
        measureAndCenter(centreXPx, centreYPx)
        sourceInfo = info
    }

    fun getSourceInfo(): EditTextInfo? = sourceInfo
    private var sourceInfo: EditTextInfo? = null

    /**
     * For example, a width of 200 at currentScale 1.5 gives a half-width of 150.
     */
    override fun selectionHalfWidth(): Float = width * currentScale / 2f
    override fun selectionHalfHeight(): Float = height * currentScale / 2f

    private fun parseColor(hex: String, alpha: Float): Int {
        // An unparseable colour falls back to opaque white and does not throw.
        val opaque = runCatching {
            Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
        }.getOrDefault(Color.WHITE)
        // Alpha is clamped first. For example, 0.5 gives 127.5, which toInt truncates to 127, and
        // 1.7 gives 255.
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return Color.argb(a, Color.red(opaque), Color.green(opaque), Color.blue(opaque))
    }

    /** Wrap-content the inner TextView, add BORDER_PAD on every edge, then position
     *  this view so the text CENTRE lands at [centreXPx, centreYPx]. */
    private fun measureAndCenter(centreXPx: Float, centreYPx: Float) {
        // UNSPECIFIED on both axes lets the text take its natural size, limited only by the
        // maxWidth set in bindUserText.
        textView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val pad = (BORDER_PAD * 2).toInt()            // symmetric pad on every edge
        val w = textView.measuredWidth + pad
        val h = textView.measuredHeight + pad
        // For example, a 100×40 text with a 30 px BORDER_PAD becomes 160×100. Centred on (500,
        // 300), that places x at 420 and y at 250. Fresh LayoutParams replace any earlier ones on
        // each bind.
        layoutParams = FrameLayout.LayoutParams(w, h)
        x = centreXPx - w / 2f
        y = centreYPx - h / 2f
    }

    companion object {
        /**
         * This is a getter, so dp2px runs again on every access.
         */
        private val BORDER_PAD: Float get() = dp2px(12f)
    }
}
