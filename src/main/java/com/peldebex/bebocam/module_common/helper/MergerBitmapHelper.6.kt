package com.peldebex.bebocam.module_common.helper

import android.graphics.Bitmap
import android.media.MediaCodecList
import android.media.MediaFormat

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_common.bean.FrameCoordinate
import com.peldebex.bebocam.module_common.bean.Resource
import com.peldebex.bebocam.module_common.bean.ResourceAndFrame
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.ktx.replaceSpacesAndPunctuation

import kotlin.random.Random

import me.jessyan.autosize.utils.ScreenUtils

class MergerBitmapHelper {

    companion object {
        private var instance: MergerBitmapHelper? = null

        /**
         * Created on first call and shared afterwards.
         */
        @JvmStatic
        fun get(): MergerBitmapHelper {
            if (instance == null) {
                instance = MergerBitmapHelper()
            }
            return instance!!
        }

        val cropMap: HashMap<Int, Pair<Int, Int>> = HashMap()
        val finalSizeMap: HashMap<Int, Pair<Int, Int>> = HashMap()

        /**
         * Returns a size the first AVC-capable encoder accepts, or the target unchanged when no
         * such encoder or capability info exists. Example with alignment 2 and a 1083x1920 target
         * inside the limits: 1082x1920.
         */
        @JvmStatic
        fun findClosestEncoderResolution(
            targetWidth: Int,
            targetHeight: Int,
            mimeType: String = MediaFormat.MIMETYPE_VIDEO_AVC
        ): Pair<Int, Int> {
            // 选择第一个匹配的编码器
            val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            val codecInfo = codecList.codecInfos.firstOrNull { info ->
                info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
            } ?: return Pair(targetWidth, targetHeight) // 未找到则返回原尺寸

            val caps = codecInfo.getCapabilitiesForType(mimeType) ?: return Pair(
                targetWidth,
                targetHeight
            )
            val videoCaps = caps.videoCapabilities ?: return Pair(targetWidth, targetHeight)

            val widthAlignment = videoCaps.widthAlignment
            val heightAlignment = videoCaps.heightAlignment
            val supportedWidths = videoCaps.supportedWidths
            val supportedHeights = videoCaps.supportedHeights

            var w = targetWidth.toFloat()
            var h = targetHeight.toFloat()

            // 宽或高超出上限，按比例缩小（保持宽高比）
            if (w > supportedWidths.upper) {
                val scale = supportedWidths.upper.toFloat() / w
                w = supportedWidths.upper.toFloat()
                h *= scale
            }
            if (h > supportedHeights.upper) {
                val scale = supportedHeights.upper.toFloat() / h
                h = supportedHeights.upper.toFloat()
                w *= scale
            }

            // 对齐到编码器支持的倍数
            var alignedWidth = (w.toInt() / widthAlignment) * widthAlignment
            var alignedHeight = (h.toInt() / heightAlignment) * heightAlignment

            // 不低于支持范围的下限
            alignedWidth = alignedWidth.coerceAtLeast(supportedWidths.lower)
            alignedHeight = alignedHeight.coerceAtLeast(supportedHeights.lower)

            // 仍不支持时：先逐步缩小宽度，宽度到下限后缩小高度并重置宽度
            while (!videoCaps.isSizeSupported(alignedWidth, alignedHeight)) {
                val widthCandidate = alignedWidth - widthAlignment
                if (widthCandidate >= supportedWidths.lower) {
                    alignedWidth = widthCandidate
                    continue
                }
                val heightCandidate = alignedHeight - heightAlignment
                // Stops when height can go no lower, so the returned size may still be
                // unsupported.
                if (heightCandidate < supportedHeights.lower) break
                alignedWidth =
                    ((targetWidth / widthAlignment) * widthAlignment).coerceIn(
                        supportedWidths.lower,
                        supportedWidths.upper
                    )
                alignedHeight = heightCandidate
            }

            Log.d(
                "MergerBitmapHelper",
                "findClosestEncoderResolution: input=${targetWidth}x${targetHeight} -> result=${alignedWidth}x$alignedHeight"
            )
            return Pair(alignedWidth, alignedHeight)
        }

        val borderOffsetMap: HashMap<Int, Pair<Int, Int>> = HashMap()
    }

    var placeBitmap: Bitmap? = null

    private var mUserSetting: UserSetting? = null
    private var currentSize = 3
    private var exportPicBgEnum = ExportPicBgEnum.WHITE
    private var prepareBitmap: Bitmap? = null

    val framesList: List<CameraFramesBean> by lazy {
        get().loadFrameBean()
    }

    /**
     * Quality 0 or 95 reads cropMap, any other value reads finalSizeMap. A missing size type gives
     * 2040x2418 here but 0x0 in getRealRenderSize.
     */
    fun getRealSize(sizeType: Int, exportPicQuality: Int) : Pair<Int,Int>{
        val map = if(isNotFrame(exportPicQuality)){
            cropMap
        }else{
            finalSizeMap
        }
        map[sizeType]?.let { return it }
        return Pair(2040,2418)
    }

    fun getRealRenderSize(
        sizeType : Int,
        exportPicQuality: Int
    ) : Pair<Int,Int>{
        val map = if(isNotFrame(exportPicQuality)){
            cropMap
        }else{
            finalSizeMap
        }
        map[sizeType]?.let {
            return Pair(it.first,it.second)
        }
        return Pair(0,0)
    }

    /**
     * Uses currentSize and cropMap, because isNotFrame() defaults to quality 0. Returns null when
     * currentSize has no entry.
     */
    fun getUIPair(): Pair<Int, Int>? {
        val map = if (isNotFrame()) cropMap else finalSizeMap
        map[currentSize]?.let {
            val screenWidth = ScreenUtils.getScreenSize(BeboBaseApplication.context)[0]
            // Width is 81.2% of the screen and height follows the stored ratio. Example: screen
            // 1080 and 2040x2418 give 876x1039.
            val targetWidth = screenWidth * 0.812f
            val whRatio: Float = it.first.toFloat() / it.second.toFloat()
            val targetHeight = (targetWidth / whRatio).toInt()

            // Size type 2 is sized from height instead: screen height minus 298dp in total, with
            // width taken from the ratio.
            if (currentSize == 2) {
                val resetSIze =
                    ScreenUtils.getScreenSize(BeboBaseApplication.context)[1] - 188f.dp2px() + 60f.dp2px() - 170f.dp2px()
                val resetWidth = (resetSIze.toFloat() * whRatio.toFloat()).toInt()

                return Pair(resetWidth, resetSIze.toInt())
            }

            return Pair(targetWidth.toInt(), targetHeight)
        }

        return null
    }

    /**
     * Null comes back both for a null input and when no UI size is known.
     */
    fun pressBitmap(bitmp: Bitmap?): Bitmap? {
        if (bitmp == null) return null
        getUIPair()?.let {
            Log.d("size----" + it.first + "----" + it.second)
            return FileUtils.get().scaleBitmap(bitmp, it.first, it.second)
        }

        return null
    }

    fun isNotFrame(exportPicQuality: Int = 0): Boolean {
        return (exportPicQuality == 0 || exportPicQuality == 95)
    }

    fun observerUserSetting(userSetting: UserSetting) {

        mUserSetting = userSetting
        exportPicBgEnum = userSetting.exportPicBg

        Log.d("observerUserSetting", "exportPicBgEnum: ==" + prepareBitmap)
        // prepareBitmap is null before the first call, so the first setting always builds both
        // bitmaps.
        if (checkIsNeedNewBitmap(userSetting) || prepareBitmap == null) {
            generateNewPrepareBitmap(userSetting)
            placeBitmap = generatePlaceBitmap(userSetting)
        }
    }

    fun getFrameJson(
        borderId: Int,
        sizeType: Int,
        luckyString: String,
        isCustom: Boolean
    ): ResourceAndFrame {
        Log.d("getFrameJson", " getFrameJson--$borderId--$luckyString")
        val sizeEnum = EditCameraSizeEnums.getEnums(sizeType)
        val sizeName: String = sizeEnum.desc
        val coordinate = coordinateSizeMap[sizeEnum.name]
        // The lucky-cookie file is used only for border 139, a non-custom frame, a non-empty text
        // and an existing file. Otherwise the configured border file is used.
        val borderFileString = if (!isCustom && luckyString.isNotEmpty() && isLuckyCookie(borderId) && checkLuckyBorderFileExist(borderId,sizeType,luckyString)) {
            BeboBaseApplication.context.filesDir.absolutePath + "/lucky/" + luckyString.replaceSpacesAndPunctuation() + "_$sizeName" + ".png"
        } else {
            BeboBaseApplication.context.filesDir.absolutePath + "/camera_config/border/" + getBorderById(borderId, sizeName,sizeType) + ".png"
        }


        val resource = Resource(borderFileString, 1)

        // Throws when coordinateSizeMap has no entry for this size's name.
        return ResourceAndFrame(resource,coordinate!!)
    }

    fun getFrameTypeData(): List<SingleItemBean> {
        val list = mutableListOf<SingleItemBean>()
        val context = BeboBaseApplication.context

        // Only the first category starts selected.
        list.add(SingleItemBean(context.getString(R.string.common_frames_basic), true))
        list.add(SingleItemBean(context.getString(R.string.common_frames_tear), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_gradient), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_art), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_rainbow), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_sparkle), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_material), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_cute), false))
        list.add(SingleItemBean(context.getString(R.string.common_frames_holiday), false))
        return list
    }

    fun isFreeFrames(border: Int): Boolean {
        return (border in 1..3) || (border in 87..88) || (border in 6..17) || (border in 131..141)
    }

    fun isBkgdNeedPro(id: Int,isA1: Boolean): Boolean{
        // id is a position in bkgdOrder, not a background id. An out-of-range position counts as
        // not pro.
        val realId = bkgdOrder(isA1).getOrNull(id)?:return false
        return BKGD_PRO_ITEMS.contains(realId)
    }

    fun isFreeBrush(brush: Int): Boolean {
        return (brush == 1) || (brush == 2) || (brush == 3) || (brush == 0)|| (brush == 4)|| (brush == 9)
    }

    fun getFreeNegative(negative: String): Boolean{
        val sharePreFreeNegative =
            SpUtils.getBoolean("get_free_negative_" + negative, false)
        return sharePreFreeNegative ?: false
    }

    fun isEyeFilm(negative: String): Boolean{
        return (negative == "SE1" || negative == "SE2")
    }

    fun isFreeFilm(negative: String): Boolean{
        // Besides the fixed names, any negative unlocked through the get_free_negative_ flag
        // counts as free.
        return (negative == "C2") || (negative == "Original") || (negative == "BW1") || getFreeNegative(negative) || (negative == "C1")
    }

    fun isLuckyCookie(border: Int): Boolean{
        return border == 139
    }
    fun isBookOfAnswers(border: Int): Boolean{
        return border == 157
    }
    
    fun getLuckyTextRealMargin(sizeType: Int): Float{
        // Unknown size types fall back to the values used for type 1 (margin) and type 2 (width).
        return when(sizeType){
            0 -> 344f
            1 -> 311f
            2 -> 261f
            3 -> 263f
            else -> 311f
        }
    }

    fun getLuckyTextRealWidth(sizeType: Int): Float{
        return when(sizeType){
            0 -> 1780f
            1 -> 1780f
            2 -> 1086f
            3 -> 1780f
            else -> 1086f
        }
    }

    /**
     * Returns 0x0 for sizes not listed.
     */
    fun sourceBitmapCropSize(editBitmap: Bitmap,sizeEnum: EditCameraSizeEnums):Pair<Int,Int>{
        var targetWidth: Int = 0
        var targetHeight: Int = 0

        when(sizeEnum){
            EditCameraSizeEnums.CIRCLE -> {
                targetWidth = editBitmap.width
                targetHeight = editBitmap.width
            }
            EditCameraSizeEnums.SQUARE -> {
                targetWidth = editBitmap.width
                targetHeight = editBitmap.width
            }
            // Aims for 2:3. When that is taller than the bitmap, width is derived from the height
            // instead. Example: 1000x1200 gives 799x1200.
            EditCameraSizeEnums.MINI -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth * 1.5f).toInt()
                if(targetHeight > editBitmap.height){
                    targetHeight = editBitmap.height
                    targetWidth = (targetHeight * 0.6666f).toInt()
                }
            }
            // WIDE (3:2) and TEAR (3:4) take height from width alone.
            EditCameraSizeEnums.WIDE -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth * 0.6666f).toInt()
            }
            EditCameraSizeEnums.TEAR -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth.toFloat() / 3f * 4f).toInt()
            }
            else -> {}
        }
        return Pair(targetWidth,targetHeight)
    }


    val coordinateSizeMap: HashMap<String, FrameCoordinate>

    val luckyCookieTextList: Map<String, List<String>>

    private val BKGD_PRO_ITEMS: Set<Int>

    
    fun getRandomLuckyCookieText(): String{
        // Weights: new_year 30%, healing 20%, love 20%, luck 15%, grit 15%. The fallback text
        // applies only when the key is absent. An empty list makes random() throw.
        val range = Random(System.currentTimeMillis()).nextInt(100)
        val key = when{
            range < 30 -> {
                "new_year"
            }
            range < 50 -> {
                "healing"
            }
            range < 70 -> {
                "love"
            }
            range < 85 -> {
                "luck"
            }
            else -> {
                "grit"
            }
        }

        return luckyCookieTextList[key]?.random() ?: "Wishing you a wonderful day!"
    }

    private val bookQuotesPositive : List<String>
    private val bookQuotesGentle : List<String>
    private val bookQuotesPause : List<String>
    private val bookQuotesBittersweet : List<String>
    private val bookQuotesRare : List<String>

    fun getRandomBookAnswerText(): String{
        // Weights: positive 30%, gentle 25%, pause 20%, bittersweet 20%, rare 5%. The quote is
        // wrapped in curly single quotes.
        val range = (1..100).random()
        return "‘" + when{
            range <= 30 -> {
                bookQuotesPositive
            }
            range <= 55 -> {
                bookQuotesGentle
            }
            range <= 75 -> {
                bookQuotesPause
            }
            range <= 95 -> {
                bookQuotesBittersweet
            }
            else -> {
                bookQuotesRare
            }
        }.random() + "’"
    }
}
