/*
 * Shows a resource image cropped from its top or bottom edge to the screen width and half of the
 * screen height that remains after a 98dp reserve. It can paint a 20dp-rounded mask image over the
 * crop. Both XML attributes and `setImageResId` feed the same `setCropImage`. An undecodable
 * source clears the image, and an error while cropping or masking falls back to the uncropped
 * bitmap.
 */
package com.peldebex.bebocam.module_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R

import me.jessyan.autosize.utils.ScreenUtils

@SuppressLint("CustomViewStyleable")
class CameraBgImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var imageRes: Int = -1
    /**
     * 1 crops from the top; any other value crops from the bottom.
     */
    private var cropStart = 1
    /**
     * -1 means no mask is overlaid.
     */
    private var mMaskRes: Int = -1
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCameraBgImageView)
        imageRes = typedArray.getResourceId(
            R.styleable.CommonCameraBgImageView_bg_src,
            -1
        )
        cropStart = typedArray.getInteger(
            R.styleable.CommonCameraBgImageView_crop_start,
            1
        )
        mMaskRes = typedArray.getResourceId(
            R.styleable.CommonCameraBgImageView_mask_src,
            -1
        )
        typedArray.recycle()
        // Runs during construction, so the crop uses the display size available at that moment.
        iniView()
    }

    private fun iniView() {
        if (imageRes!= -1){
            setCropImage(imageRes)
        }
    }


    /**
     * Copies `bitmap` into a same-size `ARGB_8888` bitmap clipped to a rectangle with 20dp
     * corners, leaving the corners transparent.
     */
    private fun roundBitmap(bitmap: Bitmap): Bitmap {
        val round = dp2px(20f)
        val width = bitmap.width
        val height = bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val path = Path()
        path.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), round, round, Path.Direction.CW
        )
        canvas.clipPath(path)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return output
    }

    private fun setCropImage(res: Int){
        // -1, or any id that decodes to nothing, shows no image.
        val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, res) ?: return super.setImageBitmap(null)
        try {
            // For example, a raw height of 2400 and 98dp at density 3 (294px) give (2400-294)/2 =
            // 1053.
            val screenHeight =
                (ScreenUtils.getRawScreenSize(context)[1] - dp2px(98.0f).toInt()) / 2
            var screenWidth = resources.displayMetrics.widthPixels
            // Caps the width at the bitmap's width so `createBitmap` stays in bounds.
            if (screenWidth > bitmap.width){
                screenWidth = bitmap.width
            }
            // With a bottom crop, a bitmap shorter than `screenHeight` gives a negative start, so
            // `createBitmap` throws and the catch shows the whole bitmap.
            val topStart = if (cropStart==1) 0 else (bitmap.height - screenHeight)
            Log.d("CameraBgImageView", "setCropImage: screenHeight=$screenHeight, screenWidth=$screenWidth, topStart=$topStart---$cropStart")
            // The height is clipped to what remains, so a 1000px bitmap with start 0 and
            // `screenHeight` 1053 yields 1000 rows.
            val resizedBitmap: Bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                topStart,
                screenWidth,
                if ((topStart + screenHeight) > bitmap.height) (bitmap.height - topStart) else screenHeight
            ).copy(Bitmap.Config.ARGB_8888, true) // 遮罩要画在上面，需可修改的副本
            //叠加圆角遮罩图

            if (mMaskRes != -1){
                // If the mask fails to decode, `roundBitmap` throws, and the catch shows the
                // uncropped source.
                val mask = BitmapFactory.decodeResource(context.resources, mMaskRes)
                val maskBitmap = roundBitmap(mask)
                val canvas = Canvas(resizedBitmap)
                val paint = Paint()
                paint.isAntiAlias = true
                paint.isFilterBitmap = true
                paint.isDither = true
                canvas.drawBitmap(resizedBitmap, 0f, 0f, paint)
                // A top crop places the mask 12dp in and 134dp down; a bottom crop sets its lower
                // edge 88dp above the crop's bottom.
                if (cropStart == 1){
                    canvas.drawBitmap(maskBitmap, dp2px(12f), dp2px(134.0f), paint)
                }else{
                    canvas.drawBitmap(maskBitmap, dp2px(12f), resizedBitmap.height - dp2px(88.0f) - maskBitmap.height, paint)
                }

                super.setImageBitmap(resizedBitmap)
                return
            }
            super.setImageBitmap(resizedBitmap)
        } catch (t: Throwable) {
            t.printStackTrace()
            super.setImageBitmap(bitmap)
        }
    }
    /**
     * Leaving out `mMaskRes` resets it to -1, which clears any mask set earlier.
     */
    fun setImageResId(imageRes: Int, mMaskRes: Int = -1){
        this.imageRes = imageRes
        this.mMaskRes = mMaskRes
        setCropImage(imageRes)
    }


}
