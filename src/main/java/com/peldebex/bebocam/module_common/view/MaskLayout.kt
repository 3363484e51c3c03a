package com.peldebex.bebocam.module_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.module_common.ModuleResources

/**
 * Shows its children only where the mask drawable (mask_target_src) is opaque.
 */
class MaskLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maskDrawable: Drawable? = null
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ModuleResources.styleable.MaskLayout)
        val maskId = typedArray.getResourceId(ModuleResources.styleable.MaskLayout_mask_target_src, 0)
        typedArray.recycle()
        setMaskTargetSrcId(maskId)
    }

    fun setMaskTargetSrcId(maskId: Int) {
        maskDrawable = if (maskId > 0) ContextCompat.getDrawable(context, maskId) else null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val mask = maskDrawable
        if (mask == null) {
            super.dispatchDraw(canvas)
            return
        }
        // 先画子 View，再用遮罩保留重叠部分
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val maskLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        canvas.restoreToCount(maskLayer)
        canvas.restoreToCount(layer)
    }
}
