/*
 * Extension functions that return a new Bitmap derived from the receiver. They cover aspect-ratio
 * cropping (anchored by a CropGravity or centred), rotation, mirroring, blurring, centred cropping
 * to a fixed size, circular masking and fitting into a target box. rotation and mirroring recycle
 * the receiver once a different bitmap comes back. cropBitmap falls back to fillBitmap when the
 * requested size is larger than the source, and scaleBitmapToFit crops with resizeBitmapToRatio
 * before it scales.
 */
package com.peldebex.bebocam.module_common.ktx

import kotlin.math.min
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.content.Context
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.helper.FastBlur
import kotlin.math.max

/**
 * 按比例裁剪图片
 */
fun Bitmap.resizeBitmapToRatio(ratio: Float, gravity: CropGravity): Bitmap {
    val originWidth = width
    val originHeight = height
    val width: Float = originWidth.toFloat()
    val height: Float = originHeight.toFloat()
    val showWidth: Int
    val showHeight: Int
    // ratio is width over height. For example, 4000x3000 with ratio 1 gives 1.333 > 1, so the full
    // height is kept and the width becomes 3000.
    if (width / height > ratio) {
        //图片太宽
        showHeight = originHeight
        showWidth = (height * ratio).toInt()
    } else {
        //图片太高
        showWidth = originWidth
        showHeight = (width / ratio).toInt()
    }
    val x: Int
    val y: Int
    // Only the cropped axis has room to move; on the other axis the show size equals the original
    // size, so that offset works out to 0 whatever the gravity.
    when(gravity){
        CropGravity.TOP->{
            x = (originWidth - showWidth) / 2
            y=0
        }
        CropGravity.BOTTOM->{
            x = (originWidth - showWidth) / 2
            y=originHeight-showHeight
        }
        CropGravity.LEFT->{
            x = 0
            y=(originHeight - showHeight) / 2
        }
        CropGravity.RIGHT->{
            x = originWidth-showWidth
            y=(originHeight - showHeight) / 2
        }
        CropGravity.CENTER->{
            x = (originWidth - showWidth) / 2
            y=(originHeight - showHeight) / 2
        }
    }
    val newBitmap = Bitmap.createBitmap(
        this@resizeBitmapToRatio, x, y, showWidth, showHeight
    )
    return newBitmap
}


/***
 * 按比例居中裁剪图片
 */
fun Bitmap.resizeBitmapToRatio(ratio: Float): Bitmap {
    val originWidth = width
    val originHeight = height
    val width: Float = originWidth.toFloat()
    val height: Float = originHeight.toFloat()
    val showWidth: Int
    val showHeight: Int
    if (width / height > ratio) {
        //图片太宽
        showHeight = originHeight
        showWidth = (height * ratio).toInt()
    } else {
        //图片太高
        showWidth = originWidth
        showHeight = (width / ratio).toInt()
    }
    // This gives the same result as the CENTER case of the gravity overload.
    val x = (originWidth - showWidth) / 2
    val y = (originHeight - showHeight) / 2
    val newBitmap = Bitmap.createBitmap(
        this@resizeBitmapToRatio, x, y, showWidth, showHeight
    )
    return newBitmap
}

/***
 * 旋转图片
 */
fun Bitmap.adjustPhotoRotation(rotation: Int): Bitmap {
    val matrix = Matrix()
    // The rotation pivots on the centre. Bitmap.createBitmap with a matrix sizes the output to the
    // transformed bounds, so 90 or 270 degrees swaps width and height.
    matrix.setRotate(
        rotation.toFloat(),
        this@adjustPhotoRotation.width.toFloat() / 2,
        this@adjustPhotoRotation.height.toFloat() / 2
    )
    return try {
        val bm1 = Bitmap.createBitmap(
            this@adjustPhotoRotation, 0, 0, this@adjustPhotoRotation.width,
            this@adjustPhotoRotation.height, matrix, true
        )
        // Once a new instance comes back the receiver is recycled, so callers must not use it
        // again. On OutOfMemoryError the receiver is returned unrotated and left alive.
        if (bm1 != this@adjustPhotoRotation) this@adjustPhotoRotation.recycle()
        bm1
    } catch (e: OutOfMemoryError) {
        this@adjustPhotoRotation
    }
}

fun Bitmap.applyGaussianBlur(context: Context, radius: Float): Bitmap {
    // Blurring runs at 20% size, so it touches 1/25 of the pixels. For example, 1000x800 becomes
    // 200x160 and is then stretched back, which also softens the image further.
    val scaledDownBitmap = Bitmap.createScaledBitmap(
        this,
        (this.width * 0.2f).toInt(),
        (this.height * 0.2f).toInt(), true
    )
    val blurredBitmap = FastBlur.blurBitmap(context, scaledDownBitmap, radius)

    // 拉伸到原始大小
    return Bitmap.createScaledBitmap(blurredBitmap, this.width, this.height, true)
}

/***
 * 裁剪图片
 */
fun Bitmap.cropBitmap(width: Int, height: Int): Bitmap {
    // x or y turns negative when the requested size exceeds that side of the source.
    val x = (this.width - width) / 2
    val y = (this.height - height) / 2
    if (x >= 0 && y >= 0) {
        val bitmap = Bitmap.createBitmap(
            this, x, y,
            width, height
        )
        Log.d(
            "cropBitmap--111-" + "${bitmap.width}" + "----" + "${bitmap.height}" + "--" + "${this.width}" + "-" + "${this.height}"
        )
        return bitmap
    }
    // Fallback: a transparent canvas of the target size is filled by cover-scaling the source. For
    // example, an 800x600 source with 1000x500 requested scales by max(1.25, 0.833)=1.25 to
    // 1000x750, with the top and bottom 125 px clipped.
    val createAlpha = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    return fillBitmap(this, createAlpha)
}

/***
 * 裁剪图片
 */
fun Bitmap.cropCircularBitmap(radius: Int): Bitmap {
    // The diameter is the shorter side. The source is read from its top-left size-by-size square,
    // so a 400x300 source contributes only columns 0 to 300.
    val size = min(width, height)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.isAntiAlias = true // 开启抗锯齿
    // Pixels outside the circle must stay at alpha 0 for SRC_IN to discard the source there.
    canvas.drawARGB(0, 0, 0, 0) // 清空画布

    // 绘制圆形裁剪区域
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)

    // 绘制原始Bitmap，并使用圆形裁剪区域
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    val srcRect = Rect(0, 0, size, size)
    val destRect = Rect(0, 0, size, size)
    val tempBmp = this
    canvas.drawBitmap(tempBmp, srcRect, destRect, paint)
    return bitmap
}

fun Bitmap.fillBitmap(smallBitmap: Bitmap, largeBitmap: Bitmap): Bitmap {
    // 复制largeBitmap作为结果
    val resultBitmap = largeBitmap.copy(Bitmap.Config.ARGB_8888, true)

    // 创建canvas
    val canvas = Canvas(resultBitmap)

    // 创建Matrix以实现smallBitmap填充到largeBitmap
    val matrix = Matrix()

    // 计算缩放比例以适应largeBitmap
    val scaleX = largeBitmap.width.toFloat() / smallBitmap.width
    val scaleY = largeBitmap.height.toFloat() / smallBitmap.height
    // Taking the larger factor makes the image cover the whole target. The overflowing axis gets a
    // negative offset and is clipped evenly on both sides.
    val scale = max(scaleX, scaleY)

    // 计算缩放后的图片位置，居中显示
    val offsetX = (largeBitmap.width - smallBitmap.width * scale) / 2
    val offsetY = (largeBitmap.height - smallBitmap.height * scale) / 2

    // 进行缩放
    matrix.postScale(scale, scale)
    // 平移以居中显示
    matrix.postTranslate(offsetX, offsetY)

    // 绘制缩放后的smallBitmap
    canvas.drawBitmap(smallBitmap, matrix, null)

    return resultBitmap
}

fun Bitmap.mirrorBitmap(recycleSource: Boolean = true): Bitmap {
    val matrix = Matrix()
    // 沿X轴翻转（镜像）
    matrix.preScale(-1f, 1f)
    // 创建新的镜像Bitmap
    val mirrorBitmap = Bitmap.createBitmap(
        this, 0, 0, this.width, this.height,
        matrix, true
    )
    // 如果要求回收且新Bitmap不是原始Bitmap，则回收原始Bitmap
    if (recycleSource && mirrorBitmap != this) {
        this.recycle()
    }

    return mirrorBitmap
}

fun Bitmap.scaleBitmapToFit(targetWidth: Int, targetHeight: Int): Bitmap {
    val originalWidth = width
    val originalHeight = height

    // Skip scaling if original dimensions are already smaller
    if (originalWidth <= targetWidth && originalHeight <= targetHeight) return this

    // First crop to target aspect ratio to avoid squishing
    val croppedBitmap = resizeBitmapToRatio(
        targetWidth.toFloat()
                / targetHeight
    )

    // Fit the cropped bitmap within the target dimensions, keeping its aspect ratio
    val aspectRatio = croppedBitmap.width.toFloat() / croppedBitmap.height
    var newWidth = targetWidth
    var newHeight = (targetWidth / aspectRatio).toInt()
    // This second pass keeps the height inside the target whenever the width-first result
    // overshoots it.
    if (newHeight > targetHeight) {
        newWidth = (targetHeight * aspectRatio).toInt()
        newHeight = targetHeight
    }

    // Scale cropped bitmap to new dimensions
    return Bitmap.createScaledBitmap(croppedBitmap, newWidth, newHeight, true)
}
