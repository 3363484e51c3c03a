package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.ktx.applyGaussianBlur
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio

import java.io.File

import kotlin.math.min

import me.jessyan.autosize.utils.ScreenUtils

@StabilityInferred(parameters = 0)
class MergerBitmapHelper {

    companion object {
        /**
         * Reading these maps before they are assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var finalSizeMap: HashMap<Int, Pair<Int, Int>>
        private lateinit var borderOffsetMap: HashMap<Int, Pair<Int, Int>>
        private lateinit var cropMap: HashMap<Int, Pair<Int, Int>>
    }

    val borderList:List<BorderBen> by lazy {
        mutableListOf<BorderBen>()
    }

    fun generatePlaceBitmap(userSetting: UserSetting): Bitmap? {
        // The copy is requested as mutable, because a Canvas can only draw into a mutable bitmap.
        var bitmap = getBorderBitmap(userSetting)?.copy(Bitmap.Config.ARGB_8888,true)

        if(bitmap==null){
            // Without a border or a size entry, a plain white bitmap of the mapped size is used,
            // 2040x2418 by default.
            val sizePair = finalSizeMap[userSetting.cameraSizeId] ?: Pair(2040,2418)
            bitmap = Bitmap.createBitmap(
                sizePair.first,
                sizePair.second,
                Bitmap.Config.ARGB_8888
            )
            var canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            return pressBitmap(bitmap)
        }

        Log.d("generatePlaceBitmap", "sizeId:${bitmap}")

        val sizeId = userSetting.cameraSizeId

        var canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.parseColor("#312A21")
        Log.d("generatePlaceBitmap", "sizeId: $sizeId")
        val sizePair = cropMap[sizeId] ?: Pair(1780,1780)

        val borderOffset = borderOffsetMap[sizeId] ?: Pair(330,342)
        // This paints the photo area inside the border. With the defaults, it spans from (330,342)
        // to (2110,2122).
        canvas.drawRect(
            borderOffset.first.toFloat(),
            borderOffset.second.toFloat(),
            sizePair.first.toFloat() + borderOffset.first,
            sizePair.second.toFloat() + borderOffset.second,paint)
        return pressBitmap(bitmap)
    }

    //获取背景比例
    fun getBgRatio(picInfo: PicInfo, bitmap: Bitmap?): Float {
        // -2 is returned for any bgRatio outside 0–8.
        var ratio = -2f
        // With no bitmap, the original ratio comes from the size recorded in picInfo.
        val sizePair = if(bitmap!=null) Pair(bitmap.width,bitmap.height) else getRealSize(picInfo.picSize, picInfo.picFrameId)
        when (picInfo.bgRatio) {
            0 -> {//原比例
                //先获取尺寸,再计算原比例
                ratio = sizePair.first / sizePair.second.toFloat()
            }

            1 -> {//1:1
                ratio = 1f
            }

            2 -> {//2:3
                ratio = 2f / 3f
            }

            3 -> {//3:4
                ratio = 3f / 4f
            }

            4 -> {//9:16
                ratio = 9f / 16f
            }

            5 -> {//4:3
                ratio = 4f / 3f
            }

            6 -> {//全屏
                val x =
                    ScreenUtils.getScreenSize(BeboBaseApplication.context)[0].toFloat()
                val y =
                    ScreenUtils.getScreenSize(BeboBaseApplication.context)[1].toFloat()
                ratio =  x / y
            }

            7 -> {//16:9
                ratio =  16f / 9f
            }

            8 -> {//3:2
                ratio =  3f / 2f
            }
        }
        return ratio
    }

    //获取带背景的bitmap
    fun getBgSizeWithBackground(picInfo: PicInfo, sourceBitmap: Bitmap, bkgdBitmap: Bitmap? = null): Bitmap {
        //获取背景比例
        var ratio = getBgRatio(picInfo,sourceBitmap)
        //计算背景的宽高
        val maxBgW: Int
        val maxBgH: Int
        // Landscape or square targets keep the source width, taller ones keep the source height.
        // For example, a 3000x2000 source with 1:1 gives a 3000x3000 background.
        if (ratio >= 1f) {
            maxBgW = sourceBitmap.width

            maxBgH = (maxBgW / ratio).toInt()
        } else {
            maxBgH = sourceBitmap.height

            maxBgW = (maxBgH * ratio).toInt()
        }

        val canvasBitmap = Bitmap.createBitmap(
            maxBgW,
            maxBgH,
            Bitmap.Config.ARGB_8888
        )
        var canvas = Canvas(canvasBitmap)

        val bgColor = if(picInfo.picBgColor == 0){
            //白色
            Color.WHITE
        }else if(picInfo.picBgColor == 1){
            //黑色
            Color.BLACK
        }else if(picInfo.picBgColor == 2){
            //棕色
            ContextCompat.getColor(BeboBaseApplication.context, R.color.common_color_5F0E0E)
        }else if(picInfo.picBgColor == 3){
            Color.TRANSPARENT  //透明背景
        } else{
            picInfo.picBgColor
        }
        // Codes 0–3 are turned into colors above, so only raw values 4 and 5 arrive here unchanged
        // and pick an image background; every other value is drawn as an ARGB color.
        when (bgColor) {
            4 -> {
                //自定义图片背景
                //获取背景图片(未传入时先对当前picPath图片等比例裁剪)
                val bgBitmap = (bkgdBitmap ?: BitmapFactory.decodeFile(picInfo.picPath)!!.resizeBitmapToRatio(
                    canvasBitmap.width.toFloat() / canvasBitmap.height
                )).let {
                    //根据canvasBitmap的宽高进行缩放
                    Bitmap.createScaledBitmap(it, canvasBitmap.width, canvasBitmap.height,true)
                }
                bgBitmap?.let {
                    canvas.drawBitmap(it, 0f, 0f, null)
                }
            }
            5 -> {
                //自定义图片背景（高斯模糊）
                //获取背景图片(先对图片等比例裁剪)
                (bkgdBitmap?:BitmapFactory.decodeFile(picInfo.picPath))?.let {
                    //根据canvasBitmap的宽高进行缩放
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        it.resizeBitmapToRatio(canvasBitmap.width.toFloat() / canvasBitmap.height),
                        canvasBitmap.width, canvasBitmap.height,true
                    )
                    // The blur radius is fixed at 25.
                    canvas.drawBitmap(applyGaussianBlur(scaledBitmap, BeboBaseApplication.context, 25f), 0f, 0f, null)
                }
            }
            else -> {
                //设置背景颜色
                canvas.drawColor(bgColor)
            }
        }
        // 将原图等比缩放后居中画上去
        val widthRatio = (maxBgW.toFloat() / sourceBitmap.width)
        val heightRatio = (maxBgH.toFloat() / sourceBitmap.height)
        // The smaller scale fits the whole photo inside the background. For example, with a
        // 3000x3000 background and a 3000x2000 source, the scales are 1 and 1.5; 1 is used,
        // leaving 500 px bands above and below.
        val ratio1 = min(widthRatio, heightRatio)

        val bitmapW = (sourceBitmap.width * ratio1).toInt()
        val bitmapH = (sourceBitmap.height * ratio1).toInt()

        val itemPic = Bitmap.createScaledBitmap(sourceBitmap, bitmapW, bitmapH, true)

        // This centers the scaled photo in the background.
        val canvasLeft = (maxBgW - bitmapW) / 2f
        val canvasTop = (maxBgH - bitmapH) / 2f
        canvas.drawBitmap(itemPic, canvasLeft, canvasTop, null)

        return canvasBitmap
    }

    /**
     * 根据 cameraId 和 borderId 查找对应的边框
     * @param borderId 边框id
     * @param size 原始图大小
     * @param cameraId 相机id
     */
    fun getBorderById(borderId: Int, size: String?,cameraId: Int): String? {
        if(size!=null){
            Log.d("size--"+size+"----"+borderId)
            // Random border ids are resolved through the camera id, not by a direct id match.
            val findBorder = if(!isRandomBorder(borderId)){
                borderList.firstOrNull { it.id == borderId }
            }else{
                getCameraBorder(borderId,cameraId)
            }

            findBorder?.let {
                // Border images are keyed by the original size string, so an unknown size gives
                // null.
                return it.borderMapList?.get(size)
            }
        }
        return null
    }

    fun getBkgdFilePath(
        context: Context,
        visibleIndex: Int,
        useAltOrder: Boolean
    ): String? {
        return getBkgdFiles(context, useAltOrder)
            .getOrNull(visibleIndex)
            ?.absolutePath
    }

    fun getBkgdFiles(context: Context, useAltOrder: Boolean): List<File> {
        val configDir = File("${getCameraConfigDirPath(context)}BKGD/")
        if (!configDir.exists()) return emptyList()
        val allFiles = configDir.listFiles()?.filter {
            it.name.startsWith("puzzle_bkgd_item_")
        }?: return emptyList()

        // Names without a numeric suffix all map to -1. Duplicate ids keep the last file listed.
        val fileMap = allFiles.associateBy {
            it.nameWithoutExtension.removePrefix("puzzle_bkgd_item_").toIntOrNull() ?: -1
        }

        // 按背景顺序取出存在的文件
        val bkgdOrder = bkgdOrder(useAltOrder)
        // Only ids in the order list that have a file are kept, so visibleIndex counts present
        // files in that order.
        return bkgdOrder.mapNotNull { id -> fileMap[id] }
    }
}
