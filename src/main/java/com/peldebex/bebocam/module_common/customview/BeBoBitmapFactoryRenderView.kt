/*
 * Adds a bitmap entry point to `BitmapEffectRenderView`: it remembers the bitmap being edited and
 * queues the renderer update. Both constructors build the view with the application context
 * instead of the one passed in.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.sec.view.BitmapEffectRenderView

class BeBoBitmapFactoryRenderView : BitmapEffectRenderView {
    /**
     * The passed context is ignored. This delegates to the two-argument constructor with null
     * attributes, which also uses `BeboBaseApplication.context`.
     */
    constructor(context: Context?) : this(BeboBaseApplication.context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        BeboBaseApplication.context,
        attrs
    )

    var currentEditBitmap: Bitmap? = null

    /**
     * When `f` is 0, the crop follows orientation: landscape goes to 4:3, while portrait and
     * square go to 3:4, since width == height fails the check. Any other `f` always crops to 3:4.
     */
    private fun cropBitmap(src: Bitmap, f: Int): Bitmap {
        return if (f == 0) {
            if (src.width > src.height) {
                FileUtils.get().cropBitmapToFourThree(src)
            } else {
                FileUtils.get().cropBitmapToThreeFour(src)
            }
        } else {
            FileUtils.get().cropBitmapToThreeFour(src)
        }
    }

    /**
     * `currentEditBitmap` is set at once, but `setBitmap` and `callback` run only when the queued
     * block is processed, which `requestRender` triggers. Exceptions thrown while queuing are
     * printed and swallowed, so `callback` never runs in that case. Exceptions inside the queued
     * block are outside this `runCatching`.
     */
    fun setBitmap2Renderer(bitmap: Bitmap?, f: Int, callback: (() -> Unit)? = null) {
        runCatching {
            currentEditBitmap = bitmap
            addToProcessingQueue {
                setBitmap(bitmap)
                callback?.invoke()
            }
            requestRender()
        }.onFailure { it.printStackTrace() }
    }
}
