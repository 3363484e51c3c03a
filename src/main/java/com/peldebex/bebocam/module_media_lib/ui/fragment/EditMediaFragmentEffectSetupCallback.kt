/*
 * Adds a watermark pass to an export that draws every edited text bitmap over each rendered frame.
 * At setup, the picture's rotation sets the drawer's rotation and the scale from view pixels to
 * render pixels. The per-frame callback maps each text's on-screen position into the render frame.
 * It then uploads the bitmap as a texture, draws it into a viewport at that spot and deletes it.
 * Blending is on for the whole loop so the bitmaps' alpha composites over the frame.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.graphics.Rect
import android.opengl.GLES20
import android.util.Log

import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.sec.common.Common
import com.peldebex.sec.common.TextureDrawer
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.peldebex.sec.util.ExportUtil

import kotlin.math.abs

internal class EditMediaFragmentEffectSetupCallback(
    private val textBitmapList: List<EditTextInfo>,
    private val editMediaFragment: EditMediaFragment,
) : ExportUtil.EffectSetupCallback {
    override fun onEffectSetup(processor: EffectProcessor) {
        // With no texts, no drawer is created and no watermark effect is added.
        if (textBitmapList.isEmpty()) return
        val drawer = TextureDrawer.create()
        drawer?.setFlipScale(1f, 1f)
        // The rotation is read once here and captured by the callback, so later changes do not
        // affect this export.
        var rotateRadio = editMediaFragment.mViewModel.mPicInfo.picRotate.toFloat()
        // abs maps -90 to 90; angles other than 0, 90, 180, 270 and 360 leave x1 and y1 at 0.
        rotateRadio = abs(rotateRadio)
        drawer?.setRotation((rotateRadio * Math.PI / 180).toFloat())

        Log.d(
            "EditMediaFragment",
            "onEffectSetup--processor.renderSize:" + processor.renderSize.width + "---" + processor.renderSize.height + "---" + editMediaFragment.mRenderView.width + "---" + editMediaFragment.mRenderView.height
        )
        // Example: a render width of 1080 and a view width of 540 give 2.0, so a 100x40 bitmap at
        // rotation 0 gets a 200x80 viewport.
        val scaleRatio: Float = processor.renderSize.width
            .toFloat() / editMediaFragment.mRenderView.width

        // The callback is registered only when addEffect accepts the effect.
        if (processor.addEffect("waterMark")) {
            processor.setWatermarkCallback {
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(
                    GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA
                )
                val rect = Rect()
                // The view's global rect is read again on every frame.
                editMediaFragment.mRenderView.getGlobalVisibleRect(rect)

                if (processor.renderSize == null) return@setWatermarkCallback
                val sourceBitmapWidth: Int = rect.width()
                val sourceBitmapHeight: Int = rect.height()
                val sourceBitmapWidthF: Float = processor.renderSize.width.toFloat()
                val sourceBitmapHeightF: Float = processor.renderSize.height.toFloat()
                // At 90 or 270 degrees the view's height lines up with the render width, so the
                // sides are swapped before dividing.
                val scaleW =
                    sourceBitmapWidthF / (if (rotateRadio == 90.0f || rotateRadio == 270.0f) sourceBitmapHeight.toFloat() else sourceBitmapWidth.toFloat())
                val scaleH =
                    sourceBitmapHeightF / (if (rotateRadio == 90.0f || rotateRadio == 270.0f) sourceBitmapWidth.toFloat() else sourceBitmapHeight.toFloat())

                for (textInfo in textBitmapList) {
                    val bitmap = textInfo.bitmap ?: continue
                    // bitmap 宽高需考虑是否旋转
                    val bitmapWidth = ((if (rotateRadio == 90.0f || rotateRadio == 270.0f) bitmap.height else bitmap.width) * scaleRatio).toInt()
                    val bitmapHeight = ((if (rotateRadio == 90.0f || rotateRadio == 270.0f) bitmap.width else bitmap.height) * scaleRatio).toInt()

                    var x1 = 0
                    var y1 = 0
                    // Example: rect left 0, top 100 and text at (50, 300) give x1 = 50 and y1 =
                    // 200 before scaling.
                    if (rotateRadio == 0f || rotateRadio == 360f) {
                        x1 = (textInfo.textX - rect.left)
                        y1 = (textInfo.textY - rect.top)
                    } else if (rotateRadio == 90.0f) {
                        x1 =
                            (rect.bottom - textInfo.textY)
                        y1 =
                            (textInfo.textX - rect.left)
                    } else if (rotateRadio == 180.0f) {
                        x1 =
                            (rect.right - textInfo.textX)
                        y1 =
                            (rect.bottom - textInfo.textY)
                    } else if (rotateRadio == 270.0f) {
                        x1 =
                            (textInfo.textY - rect.top)
                        y1 =
                            (rect.right - textInfo.textX)
                        Log.d(
                            "909090",
                            "rect.bottom=" + rect.right + "--textY=" + textInfo.textY + "--sourceBitmapHeight=" + sourceBitmapHeightF + "-sourceBitmapWidth=" + sourceBitmapWidthF + "--scaleW=" + scaleW + "--scaleH=" + scaleH
                        )
                    }

                    // A texture is made for each bitmap on every frame and deleted right after
                    // drawing, so none carry over between frames.
                    val texture: Int = Common.genTextureWithBitmap(bitmap)
                    GLES20.glViewport(
                        (x1 * scaleW).toInt(),
                        (y1 * scaleH).toInt(),
                        bitmapWidth,
                        bitmapHeight
                    )
                    drawer?.drawTexture(texture)
                    GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
                }

                // Blending is turned off again so later drawing in this GL context is not
                // alpha-blended.
                GLES20.glDisable(GLES20.GL_BLEND)
            }
        }
    }
}
