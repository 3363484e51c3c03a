package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.ktx.applyGaussianBlur
import com.peldebex.bebocam.module_common.ktx.cropBitmap
import com.peldebex.bebocam.module_common.ktx.replaceSpacesAndPunctuation
import java.io.File
import java.io.FileInputStream
import kotlin.random.Random

class MergerBitmapHelper private constructor() {

    companion object {
        /**
         * lazy defaults to synchronized initialisation, so only one instance is created.
         */
        private val instance by lazy {
            MergerBitmapHelper()
        }

        @JvmStatic
        fun get(): MergerBitmapHelper = instance

        /**
         * Keys are cameraSizeId values, mapped to the final width and height in pixels.
         */
        private val finalSizeMap : HashMap<Int, Pair<Int, Int>> = hashMapOf(
            Pair(1,Pair(2440,2818)),//circle
            Pair(2,Pair(2630,2696)),//mini
            Pair(3,Pair(2818,2440)),//square
            Pair(4,Pair(3050,2348)),//wide
        )
    }

    private var mUserSetting: UserSetting? = null
    private var prepareBitmap: Bitmap? = null

    /**
     * 直接创建最终的prepare bitmap
     */
    private fun generateNewPrepareBitmap(userSetting: UserSetting) {
        try {
            val cameraSizeId = userSetting.cameraSizeId
            // 获取最终尺寸
            val finalSize = finalSizeMap[cameraSizeId] ?: Pair(2440,2818)
            val borderBitmap = getBorderBitmap(userSetting)
            // With no border, prepareBitmap keeps whatever it held before.
            if (borderBitmap != null) {
                // For example, 2440x2818 ARGB_8888 is about 27.5 MB, so an OutOfMemoryError here
                // is caught by the Throwable handler.
                val newPrepareBitmap = createBitmap(finalSize.first, finalSize.second)
                val canvas = android.graphics.Canvas(newPrepareBitmap)
                
                canvas.drawColor(Color.WHITE)
                // Centres the border; a border larger than the canvas gets a negative offset and
                // is cropped evenly on both sides. For example, (2440 - 2400) / 2 = 20.
                val left = (finalSize.first - borderBitmap.width) / 2
                val top = (finalSize.second -borderBitmap.height) / 2
                canvas.drawBitmap(
                    borderBitmap,left.toFloat(),top.toFloat(),
                    null
                )
                Log.d("borderBitmap----${borderBitmap.width}----${borderBitmap.height}----${left}----${top}---${finalSize}")
                prepareBitmap = newPrepareBitmap
            }
        } catch (e: Throwable) {
            Log.e("generateNewPrepareBitmap","Error generating prepare bitmap: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 获取边框相关
     */
    private fun getBorderBitmap(userSetting: UserSetting?): Bitmap? {
        if(userSetting == null){
            return null
        }
        try{

            val cameraSizeId = userSetting.cameraSizeId
            val editCameraSizeEnums = EditCameraSizeEnums.entries.find {
                it.id == cameraSizeId
            }

            val frameId = userSetting.framesId
            // Frames 4 and 5 build a random border; every other id must exist in getBorderList().
            val ben = if(!isRandomBorder(frameId)){
                getBorderList().find {
                    it.id == frameId
                }
            }else{
                getCameraBorder(frameId,cameraSizeId)
            }
            if(ben != null){
                // An unmatched cameraSizeId falls back to the "circle" entry. If the file is
                // missing, FileInputStream throws and the catch returns null.
                val identifier = ben.borderMapList.get( editCameraSizeEnums?.desc ?: "circle" )
                val path = BeboBaseApplication.context.filesDir.absolutePath +"/camera_config/border/${identifier}.png"
                val decodeStream = BitmapFactory.decodeStream(FileInputStream(path))
                Log.e("getBorderBitmap","Error getting border bitmap: ${decodeStream?.width}")
                return decodeStream
        }else{
                return null
            }
        }catch ( e:Throwable){
            Log.e("getBorderBitmap","Error getting border bitmap: ${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * 随机生成相机边框
     */
    private fun getCameraBorder(frameId: Int, cameraSizeId: Int): BorderBen {
        // The upper bound is exclusive, so randomIndex is 1..4 and sizeIndex below is 1..3.
        val randomIndex = Random.nextInt(1, 5)
        var sizeIndex = Random.nextInt(1, 4)
        // Only frame 4 is white; the other random frame, 5, is black.
        val color = if (frameId == 4) "white" else "black"
        // 仅白色边框且尺寸为 1 或 3 时, square/wide 在 1~3 中随机
        if (cameraSizeId != 3 && cameraSizeId != 1 || frameId != 4) {
            sizeIndex = randomIndex
        }
        return BorderBen(
            frameId,
            mapOf(
                "circle" to "border_base_${color}_circle_1",
                "mini" to "border_base_${color}_mini_${randomIndex}",
                "square" to "border_base_${color}_square_${sizeIndex}",
                "wide" to "border_base_${color}_wide_${sizeIndex}"
            )
        )
    }

    /**
     * 生成3d背景图片地址
     */
    fun generate3DBgFile(
        context: Context,
        picBgIndex: Int,
        picBgPath: String?
    ): String?{
        val bgFileDir = File(context.cacheDir, "3d_bg").apply {
            if (!exists()) mkdirs()
        }
        
        var imgPath:String? = picBgPath
        // Index 4 and any unlisted index return picBgPath unchanged.
        when(picBgIndex){
            0 ->{
                imgPath = getOrCreateSolidColorBg(bgFileDir, "white", Color.WHITE)
            }
            1 ->{
                imgPath = getOrCreateSolidColorBg(bgFileDir, "black", Color.BLACK)
            }
            2 ->{
                imgPath = getOrCreateSolidColorBg(
                    bgFileDir, "red",
                    ContextCompat.getColor(BeboBaseApplication.context, R.color.common_color_5F0E0E)
                )
            }
            3 ->{
                imgPath = getOrCreateSolidColorBg(bgFileDir, "transparent", Color.WHITE)
            }
            5 ->{
                if(picBgPath != null && File(picBgPath).exists()){
                    // The cache is keyed only by the source file name, so a different file with
                    // the same name reuses an existing blur.
                    val blurredFile = File(bgFileDir, "blur_${File(picBgPath).name}")
                    if(!blurredFile.exists()){
                        val originalBitmap = BitmapFactory.decodeFile(picBgPath)
                        if(originalBitmap != null){
                            val blurredBitmap = originalBitmap.applyGaussianBlur(context = context,25f)
                            blurredFile.outputStream().use { outputStream ->
                                blurredBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                            }
                            originalBitmap.recycle()
                            blurredBitmap.recycle()
                        }
                    }
                    imgPath = blurredFile.absolutePath
                }
            }

        }
        return imgPath
    }

    private fun getOrCreateSolidColorBg(bgFileDir: File, colorName: String, colorValue: Int): String {
        val file = File(bgFileDir, "bg_${colorName}.png")
        // An existing file is reused as is, so changing colorValue for the same colorName has no
        // effect until the file is deleted.
        if (!file.exists()) {
            val bitmap = createBitmap(64, 64)
            android.graphics.Canvas(bitmap).drawColor(colorValue)
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            bitmap.recycle()
        }
        return file.absolutePath
    }



    private fun isRandomBorder(frameId: Int): Boolean = frameId == 4 || frameId == 5

  



    /**
     * 添加 Book Answer 文字到 Bitmap
     * @param bitmap 原始 Bitmap
     * @param textContent 要添加的文字内容
     * @return 添加文字后的 Bitmap
     */
    fun addBookAnswerText2Bitmap(bitmap: Bitmap, textContent: String): Bitmap {
        try {
            // 创建可编辑副本
            val mutableBitmap = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = android.graphics.Canvas(mutableBitmap)

            // 创建文字画笔 - 使用 TextPaint for StaticLayout
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE

                // For example, a 1000px wide bitmap gives a 40px text size.
                textSize = bitmap.width * 0.04f // 根据图片宽度调整字号

                typeface = BeboBaseApplication.context.resources.getFont(R.font.oradanogsrr)

                // BlendMode needs API 29; older devices draw plain white text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    blendMode = BlendMode.OVERLAY
                }
            }

            // 计算文字区域 (这里取中心区域)
            val textAreaWidth = (bitmap.width * 0.8f).toInt()
            val lineSpacing = 1.2f

            // 使用 StaticLayout 进行文字排版
            val staticLayout = StaticLayout.Builder.obtain(
                textContent, 0, textContent.length, textPaint, textAreaWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, lineSpacing)
                .build()

            // 将文字绘制在图片中心
            val textX = (mutableBitmap.width - textAreaWidth) / 2f
            val textY = (mutableBitmap.height - staticLayout.height) / 2f

            canvas.save()
            canvas.translate(textX, textY)
            staticLayout.draw(canvas)
            canvas.restore()

            return mutableBitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            // On failure the input bitmap is returned.
            return bitmap
        }
    }
    /**
     * 添加 Lucky String 到 Bitmap
     */
    fun addLuckyString2Bitmap(bitmap: Bitmap,cameraSizeId:Int, textContent: String): Bitmap {
        try {
            // 按最大宽度将文本拆分为多行
            fun splitTextToLines(text: String, textPaint: Paint, maxWidth: Float): List<String> {
                val result = mutableListOf<String>()
                var start = 0
                while (start < text.length) {
                    val count = textPaint.breakText(text, start, text.length, true, maxWidth, null)
                    // breakText returns 0 when not even one character fits, for example when
                    // maxWidth <= 0. Stopping here avoids an endless loop, and the rest of the
                    // text is dropped. Lines may split mid-word.
                    if (count <= 0) break
                    result.add(text.substring(start, start + count))
                    start += count
                }
                return result
            }

            // Draws straight into the caller's bitmap. An immutable bitmap makes Canvas throw, and
            // the bitmap comes back unchanged.
            val canvas = android.graphics.Canvas(bitmap)

            val paint = Paint().apply {
                color = BeboBaseApplication.context.getColor(R.color.common_color_3A3535)
                textSize = 70f
                isAntiAlias = true
                textAlign = Paint.Align.CENTER

                typeface = BeboBaseApplication.context.resources.getFont(R.font.special_elite_regular)

            }

            val lableWidth = (bitmap.width - getLuckyTextRealWidth(cameraSizeId))
            // 拆分字符串
            val lines = splitTextToLines(textContent, paint, bitmap.width - lableWidth)

            if (lines.isEmpty()) {
                // Empty text yields no lines, so nothing is drawn.
                return bitmap
            }
            // 获取字体度量信息，用于精确计算行高和基线
            val metrics = paint.fontMetrics
            val lineHeight = paint.fontSpacing * 1.2f
            // 计算总文本高度
            val totalTextHeight = lines.size * lineHeight
            // 定义参考区域
            val labelHeight = 214f
            val luckyTextRealMargin = getLuckyTextRealMargin(cameraSizeId)
            val lableAreaBottom = bitmap.height - labelHeight - luckyTextRealMargin

            val centerX = bitmap.width / 2f

            // 计算第一行文本的起始Y坐标 (基线)
            val firstBaselineY = (labelHeight - totalTextHeight) / 2 + lableAreaBottom - metrics.ascent

            val firstBaselineUPY = lableAreaBottom - metrics.ascent
            val firstBaselineDownY = bitmap.height - luckyTextRealMargin - metrics.descent - (lines.size -1) * lineHeight

            // coerceIn throws when the lower bound exceeds the upper one, which happens when the
            // lines are taller than the label area. The catch then returns the bitmap with no text
            // drawn.
            val tempY = firstBaselineY.coerceIn(firstBaselineUPY,firstBaselineDownY)

            lines.forEachIndexed { index, line ->
                val currentY = tempY + index * lineHeight
                canvas.drawText(line, centerX, currentY, paint)

            }
            return bitmap

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return bitmap
    }


    /**
     * 判断lucky string 渲染后的通用背景框文件是否存在
     */
    fun checkLuckyBorderFileExist(frameId:Int,cameraSizeId: Int,luckyString: String) : Boolean {
        // An empty string is treated as "no file" without touching the file system.
        if (luckyString.isEmpty()){
            return false
        }
        var sizeStr = EditCameraSizeEnums.getEnums(cameraSizeId).desc
        // lucky背景框文件路径
        var luckyBorderPath = BeboBaseApplication.context.filesDir.absolutePath + "/lucky/" +
                luckyString.replaceSpacesAndPunctuation() + "_${sizeStr}.png"
        return File(luckyBorderPath).exists()

    }


    fun combineBitmap(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap {
        val bitmap = createBitmap(bitmap1.width, bitmap1.height)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawBitmap(bitmap1, 0f, 0f,null)
        // The result keeps bitmap1's size, so any part of bitmap2 beyond it is clipped.
        canvas.drawBitmap(bitmap2, 0f, 107f.dp2px().toFloat(), null)
        return bitmap
    }

    /**
     * 裁剪Bitmap
     */
    fun cropBitmapWithSize(bitmap: Bitmap, cameraSizeId: Int, frameId: Int): Bitmap {
        try {
            val editCameraSizeEnums = EditCameraSizeEnums.entries.find {
                // An unknown id makes !! throw, and the catch returns the bitmap uncropped.
                it.id == cameraSizeId
            }!!
            val sourceBitmapCropSize = sourceBitmapCropSize(bitmap, editCameraSizeEnums)

            return  bitmap.cropBitmap(sourceBitmapCropSize.first,sourceBitmapCropSize.second)
        } catch (e: Throwable) {
          e.printStackTrace()
        }
        return bitmap
    }

}
