/*
 * Builds the bitmaps and file paths behind the camera's frame feature. It decodes border PNGs
 * stored under the app's files directory and lays them on white canvases sized per camera size. It
 * pads photos onto color, image or blurred backgrounds and draws fortune or answer text onto
 * finished frames. One shared instance from get() keeps the last camera size, negative and frame
 * id in fields: observerUserSetting updates them and rebuilds prepareBitmap and placeBitmap when
 * something changed, and getUIPair and pressBitmap read the same fields to size previews. The
 * catalogs, background ordering, free or pro checks and random texts are lookups that share the
 * companion's size tables.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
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
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.ktx.applyGaussianBlur
import com.peldebex.bebocam.module_common.ktx.cropBitmap
import com.peldebex.bebocam.module_common.ktx.replaceSpacesAndPunctuation
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import java.io.File
import java.io.FileInputStream
import kotlin.math.min
import kotlin.random.Random
import me.jessyan.autosize.utils.ScreenUtils

/**
 * The constructor is private, so every caller shares the instance from companion get(). The
 * mutable fields below therefore carry state from one caller's call into the next caller's call.
 */
@StabilityInferred(parameters = 0)
class MergerBitmapHelper private constructor() {

    // 是否来自媒体库 若处理的是相机拍摄的则false
    private var isFromMediaLib = false
    /**
     * currentSize, currentNegative and currBorderId hold the values of the last UserSetting
     * checked by checkIsNeedNewBitmap, and getUIPair reads currentSize and currBorderId. Until a
     * setting arrives they stay 3, "C1" and 0. With those defaults, getUIPair takes cropMap
     * because 0 is frameless, and uses the 2196x1464 entry of size 3.
     */
    private var currentSize = 3
    private var currentNegative = "C1"
    /**
     * Copied from each UserSetting in observerUserSetting on every call, whether or not the
     * bitmaps are rebuilt.
     */
    private var exportPicBgEnum = ExportPicBgEnum.WHITE
    private var currBorderId = 0


    /**
     * Holds the last setting passed to observerUserSetting. It is replaced on every call, even
     * when checkIsNeedNewBitmap finds nothing changed.
     */
    private var mUserSetting: UserSetting? = null
    /**
     * Holds the border drawn centered on a white finalSizeMap canvas. It stays null until
     * generateNewPrepareBitmap manages to load a border image. While it is null,
     * observerUserSetting retries the rebuild on every call.
     */
    private var prepareBitmap: Bitmap? = null
    /**
     * Preview-sized frame card for the current setting, reassigned on each rebuild. With a border
     * image, the photo window is painted dark. Without one, the card is plain white. It is null
     * whenever pressBitmap returns null, which happens when getUIPair has no size for currentSize.
     */
    var placeBitmap: Bitmap? = null
    /**
     * Both catalogs are built on first read and then reused for the life of the instance.
     * getCameraFramesData resolves string resources through BeboBaseApplication.context during
     * that first read.
     */
    val borderList: List<BorderBen> by lazy { getBorderListData() }
    val framesList: List<CameraFramesBean> by lazy { getCameraFramesData() }

    /**
     * Keyed by EditCameraSizeEnums.name, because getFrameJson looks values up with sizeEnum.name.
     * A name missing here makes getFrameJson throw at coordinate!!. The MINI values agree with
     * size 2 in the companion tables: 0.158 ≈ 288/1828 and 0.687 ≈ 1252/1828 (borderOffsetMap x
     * and cropMap width over finalSizeMap width). Likewise 0.11 ≈ 309/2800 and 0.673 ≈ 1878/2800.
     */
    val coordinateSizeMap: HashMap<String, FrameCoordinate> = hashMapOf(
        "MINI" to FrameCoordinate(0.158f, 0.11f, 0.687f, 0.673f),
        "WIDE" to FrameCoordinate(0.106f, 0.145f, 0.789f, 0.616f),
        "SQUARE" to FrameCoordinate(0.135f, 0.121f, 0.731f, 0.633f),
        "NONE" to FrameCoordinate(0f, 0f, 0f, 0f),
        "CIRCLE" to FrameCoordinate(0.136f, 0.133f, 0.730f, 0.615f),
        "FULL" to FrameCoordinate(0f, 0f, 1f, 1f),
        "TEAR" to FrameCoordinate(0.0982f, 0.0775f, 0.8050f, 0.8460f)
    )

    /**
     * Five themed pools for getRandomLuckyCookieText. The keys must match the strings produced by
     * that method's when, or the method falls back to its default sentence. Each pool holds ten
     * sentences.
     */
    val luckyCookieTextList = mapOf(
        "new_year" to listOf(
            "This will be a good year",
            "A gentle year is waiting for you",
            "New year, same you, more light",
            "A small start for a big year",
            "Let this year be kind and slow",
            "One year, many chances to begin",
            "New days, soft hearts, bright skies",
            "This year, protect your peace first",
            "This year loves quiet, honest wishes",
            "May this year feel like home"
        ),
        "healing" to listOf(
            "Healing takes time, you are not late",
            "Rest is part of your comeback",
            "Your body remembers how to heal",
            "Today, choose soft over harsh",
            "You are allowed to feel everything",
            "Slow healing, deep roots",
            "You can start again, even tired",
            "Gentle days grow strong hearts",
            "Scars stay, fear does not",
            "Healing happens in small quiet ways"
        ),
        "love" to listOf(
            "You are loved, even on quiet days",
            "Call someone who feels like home",
            "Some people stay, keep them close",
            "Share this year with kind hearts",
            "Your friends are your soft armor",
            "Love grows in small daily things",
            "Say thank you more this year",
            "Someone is glad you exist",
            "Let people help you this year",
            "Keep one seat for surprise love"
        ),
        "luck" to listOf(
            "Small luck is still real luck",
            "A good coffee counts as a win",
            "Watch for tiny good things today",
            "Your next soft miracle is loading",
            "This year, collect simple joys",
            "Some days are hard, then funny",
            "A quiet night can be good news",
            "Lucky days often look normal",
            "You are allowed silly happy moments",
            "May small gifts find you often"
        ),
        "grit" to listOf(
            "Not easy, still moving",
            "Tired but still here, that counts",
            "You can be scared and brave",
            "Some dreams need longer roads",
            "Progress, not magic, builds this year",
            "You are learning, not failing",
            "Today was messy, you still tried",
            "You do not have to know the plan",
            "One calm breath, then the next step",
            "You are allowed to stay, not rush"
        )
    )

    /**
     * Answer pools for getRandomBookAnswerText. It draws from them with weights 30, 25, 20, 20 and
     * 5 out of 100, in the order positive, gentle, pause, bittersweet, rare. Each pool holds eight
     * short answers.
     */
    private val bookQuotesPositive = listOf(
        "Yes, do it", "This is your moment", "Go, no doubt", "It will work",
        "Take the chance", "You are ready now", "Good things are coming",
        "This will make sense later"
    )
    private val bookQuotesGentle = listOf(
        "Take it slow", "One step is enough", "Try a simple way", "Listen, then move",
        "Start small, keep going", "Follow what feels right", "Think, then act", "Keep it easy"
    )
    private val bookQuotesPause = listOf(
        "Not now", "Wait a little", "Give it time", "Look again later",
        "Let it settle", "Do not rush", "Stay where you are", "Wait, then decide"
    )
    private val bookQuotesBittersweet = listOf(
        "It may not be easy, but it can work", "You want it, but do you need it",
        "It may fail, still worth trying", "Not everything stays, and that is okay",
        "You may need to let go, gently", "This will take time, be patient",
        "It hurts now, but it will pass", "Some doors close for a reason"
    )
    private val bookQuotesRare = listOf(
        "This is your sign", "You already know",
        "Ask again tomorrow", "Magic is on your side",
        "A surprise is coming", "Keep this photo safe",
        "Remember this moment", "You will smile at this later"
    )

    /**
     * Display order of background ids. getBkgdFiles returns files in this order, and isBkgdNeedPro
     * maps a position back to an id through it. Each id from 1 to 59 appears exactly once: 1, then
     * 40 and 41, then 47 to 59, then 2 to 39, then 42 to 46.
     */
    private val BKGD_ORDER = listOf(
        1, 40, 41, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59,
        2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
        20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35,
        36, 37, 38, 39, 42, 43, 44, 45, 46
    )

    /**
     * These ids are dropped when bkgdOrder(true) is requested, and every later position shifts
     * down. For example, position 1 is id 40 in the full order but id 47 in the filtered order,
     * since 40 and 41 are removed.
     */
    private val BKGD_EFFECT_FILTER: Set<Int> = setOf(38, 39, 40, 41, 45, 46)
    /**
     * Background ids that isBkgdNeedPro reports as needing pro. Ids 38 and 39 are in both this set
     * and the effect filter. Under the filtered order no position maps to them, so only the full
     * order can report them.
     */
    private val BKGD_PRO_ITEMS: Set<Int> = setOf(
        3, 5, 7, 9, 12, 13, 14, 18, 20, 21,
        25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
        35, 36, 37, 38, 39, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59
    )

    /**
     * Decodes the file and goes straight to getBgSizeWithBackground. It skips the other overload's
     * transparent shortcut and frameless padding. decodeFile returns null for a missing or
     * undecodable file, and the !! then throws NullPointerException to the caller.
     */
    fun addWhiteBgForPic(path: String, picInfo: PicInfo): Bitmap {
        val bitmap = BitmapFactory.decodeFile(path)!!
        return getBgSizeWithBackground(picInfo, bitmap)
    }

    fun addWhiteBgForPic(
        bitmap: Bitmap,
        picInfo: PicInfo,
        fromMediaLib: Boolean = false,
        backgroundBitmap: Bitmap? = null
    ): Bitmap {
        // Taken together, both branches leave isFromMediaLib equal to fromMediaLib after every
        // call.
        if (fromMediaLib) {
            isFromMediaLib = true
        } else if (isFromMediaLib) {
            isFromMediaLib = false
        }
        // A transparent background returns the caller's own bitmap, with no padding, no copy and
        // no new canvas. Callers must not assume the result is a separate bitmap.
        if (picInfo.picBgColor == ExportPicBgEnum.TRANSPARENT.value) {
            return bitmap
        }
        var source = bitmap
        // Frameless photos (frame id 0 or 95) get a 100-pixel transparent margin on every side
        // before the background is built. A 1000x1500 photo becomes a 1200x1700 source, so the
        // photo never touches the background's edges.
        if (isNotFrame(picInfo.picFrameId)) {
            // 无边框时四周各留出 100 像素的透明边距
            val padded = Bitmap.createBitmap(bitmap.width + 200, bitmap.height + 200, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(padded)
            canvas.drawColor(0)
            canvas.drawBitmap(bitmap, 100f, 100f, null)
            source = padded
        }
        // When backgroundBitmap is given, it replaces decoding picInfo.picPath for the
        // image-background codes 4 and 5.
        return getBgSizeWithBackground(picInfo, source, backgroundBitmap)
    }

    /**
     * Returns either the full BKGD_ORDER or a filtered copy without the effect ids. Positions mean
     * different ids in the two lists, so a caller must use the same flag when resolving a position
     * and when checking pro status.
     */
    private fun bkgdOrder(filterEffect: Boolean): List<Int> {
        return if (filterEffect) {
            BKGD_ORDER.filter { !BKGD_EFFECT_FILTER.contains(it) }
        } else {
            BKGD_ORDER
        }
    }

    /**
     * Compares the setting's size, negative and frame id with the tracked fields, then overwrites
     * all three, so an immediate second call with the same setting returns false. For example,
     * with fields 3, "C1", 0 and a setting of size 2, the call returns true and currentSize
     * becomes 2 before anything reads it.
     */
    private fun checkIsNeedNewBitmap(userSetting: UserSetting): Boolean {
        val localTags = userSetting.cameraSizeId
        val localNeg = userSetting.negative
        val localBorder = userSetting.framesId

        val flag =
            localTags != currentSize || localNeg != currentNegative || localBorder != currBorderId
        currentSize = localTags
        currentNegative = localNeg
        currBorderId = localBorder
        return flag
    }
    /**
     * Greedy word wrap. Whitespace-separated words join a line while the measured text, including
     * one space, fits maxWidth. A word too wide on its own is split by characters. Example, with
     * every letter one unit wide and maxWidth 10: "aaaa aaaaaaaaaaaa bb" gives "aaaa",
     * "aaaaaaaaaa", "aa", "bb". Empty text gives an empty list.
     */
    private fun splitTextToLines(text: String, paint: Paint, maxWidth: Float): List<String> {
        if (text.isEmpty()) return emptyList()
        val tokens = text.split(Regex("\\s+"))
        val lines = mutableListOf<String>()
        val sb = StringBuilder()
        for (token in tokens) {
            if (sb.isEmpty()) {
                if (paint.measureText(token) <= maxWidth) {
                    sb.append(token)
                } else {
                    // The tail of a word split by characters is added as its own line instead of
                    // staying in sb. The next word therefore always starts a fresh line, as "bb"
                    // does in the example above.
                    var line = StringBuilder()
                    for (ch in token) {
                        if (paint.measureText(line.toString() + ch) <= maxWidth) {
                            line.append(ch)
                        } else {
                            if (line.isNotEmpty()) lines.add(line.toString())
                            line = StringBuilder().append(ch)
                        }
                    }
                    if (line.isNotEmpty()) lines.add(line.toString())
                }
            } else {
                if (paint.measureText(sb.toString() + " " + token) <= maxWidth) {
                    sb.append(" ").append(token)
                } else {
                    lines.add(sb.toString())
                    sb.clear()
                    if (paint.measureText(token) <= maxWidth) {
                        sb.append(token)
                    } else {
                        var line = StringBuilder()
                        for (ch in token) {
                            if (paint.measureText(line.toString() + ch) <= maxWidth) {
                                line.append(ch)
                            } else {
                                if (line.isNotEmpty()) lines.add(line.toString())
                                line = StringBuilder().append(ch)
                            }
                        }
                        if (line.isNotEmpty()) lines.add(line.toString())
                    }
                }
            }
        }
        // Flushes the last open line. Without this flush, the final words would be lost whenever
        // the loop ends without an overflow.
        if (sb.isNotEmpty()) lines.add(sb.toString())
        return lines
    }

    /**
     * 直接创建最终的prepare bitmap
     */
    private fun generateNewPrepareBitmap(userSetting: UserSetting) {
        // Sizes the canvas from finalSizeMap (2440x2818 for an unknown id) and centers the border
        // on white. With that canvas and a 2400x2800 border, left and top are 20 and 9 after
        // integer division. A larger border gets negative offsets and is clipped. A missing border
        // leaves prepareBitmap unchanged, and any failure is logged and swallowed.
        try {
            val cameraSizeId = userSetting.cameraSizeId
            // 获取最终尺寸
            val finalSize = finalSizeMap[cameraSizeId] ?: Pair(2440,2818)
            val borderBitmap = getBorderBitmap(userSetting)
            if (borderBitmap != null) {
                val newPrepareBitmap = createBitmap(finalSize.first, finalSize.second)
                val canvas = android.graphics.Canvas(newPrepareBitmap)
                
                canvas.drawColor(Color.WHITE)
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
        // Resolves the frame id to a BorderBen. It takes that entry's image name for the size's
        // desc ("circle" when the size id matches no EditCameraSizeEnums entry) and decodes
        // filesDir/camera_config/border/<name>.png. A missing file throws inside the try and
        // yields null, as does an id absent from borderList. For ids 4 and 5, each call draws new
        // random names, so repeated calls can load different images.
        if(userSetting == null){
            return null
        }
        try{

            val cameraSizeId = userSetting.cameraSizeId
            val editCameraSizeEnums = EditCameraSizeEnums.entries.find {
                it.id == cameraSizeId
            }

            val frameId = userSetting.framesId
            // Frames 4 and 5 build a random border; every other id must exist in borderList.
            val ben = if(!isRandomBorder(frameId)){
                borderList.find {
                    it.id == frameId
                }
            }else{
                getCameraBorder(frameId,cameraSizeId)
            }
            if(ben != null){
                val identifier = ben.borderMapList.get( editCameraSizeEnums?.desc ?: "circle" )
                val path = BeboBaseApplication.context.filesDir.absolutePath +"/camera_config/border/${identifier}.png"
                // use closes the stream once decoding finishes, even when decoding fails.
                // decodeStream yields null for data it cannot decode, and that null is returned to
                // the caller.
                val decodeStream = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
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
        // randomIndex lies in 1..4 and sizeIndex in 1..3, since the upper bound is exclusive.
        // Frame 4 with size 1 or 3 keeps its own sizeIndex: mini might use _4 while square and
        // wide use _2. Frame 5, or any other size, copies randomIndex, so mini, square and wide
        // share one index. Circle always uses _1, and any frame id other than 4 picks black.
        val randomIndex = Random.nextInt(1, 5)
        var sizeIndex = Random.nextInt(1, 4)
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
        // Returns a path for the 3D background. Indices 0 to 3 give a cached 64x64 solid PNG;
        // index 3 writes bg_transparent.png filled with Color.WHITE. Index 5 gives a blurred JPEG
        // copy of picBgPath. Index 4, and any other index, returns picBgPath as passed. mkdirs
        // creates cacheDir/3d_bg on first use.
        val bgFileDir = File(context.cacheDir, "3d_bg").apply {
            if (!exists()) mkdirs()
        }
        
        var imgPath:String? = picBgPath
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
                // When picBgPath is null or the file does not exist, index 5 returns picBgPath as
                // it came in. The blurred copy is keyed only by the source file name, so a later
                // source with the same name reuses the earlier blur. If decoding fails, no file is
                // written, yet the blurred file's path is still returned.
                if(picBgPath != null && File(picBgPath).exists()){
                    val blurredFile = File(bgFileDir, "blur_${File(picBgPath).name}")
                    if(!blurredFile.exists()){
                        val originalBitmap = BitmapFactory.decodeFile(picBgPath)
                        if(originalBitmap != null){
                            // Blurs with radius 25 and writes a JPEG at quality 90. Both bitmaps
                            // are recycled only after the file is closed, so neither may be
                            // touched after this block.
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

    /**
     * Writes bg_<colorName>.png only when the file is absent. The name is the cache key, so
     * passing a new colorValue under an existing name keeps returning the old file until it is
     * deleted. The temporary bitmap is recycled after saving.
     */
    private fun getOrCreateSolidColorBg(bgFileDir: File, colorName: String, colorValue: Int): String {
        val file = File(bgFileDir, "bg_${colorName}.png")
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



    /**
     * Ids 4 and 5 bypass borderList in getBorderBitmap and getBorderById. Those methods ask
     * getCameraBorder for a freshly randomized BorderBen instead.
     */
    private fun isRandomBorder(frameId: Int): Boolean = frameId == 4 || frameId == 5

  



    /**
     * 添加 Book Answer 文字到 Bitmap
     * @param bitmap 原始 Bitmap
     * @param textContent 要添加的文字内容
     * @return 添加文字后的 Bitmap
     */
    fun addBookAnswerText2Bitmap(bitmap: Bitmap, textContent: String): Bitmap {
        // Copies an immutable input to ARGB_8888 and draws into the copy. A mutable input is drawn
        // on in place and returned itself. On any failure the original comes back. Example: width
        // 2000 gives text size 80 and a 1600-wide centered layout starting at x 200. A layout of
        // height h starts at y (bitmap height - h) / 2.
        try {
            // 创建可编辑副本
            val mutableBitmap = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = android.graphics.Canvas(mutableBitmap)

            // 创建文字画笔 - 使用 TextPaint for StaticLayout
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE

                textSize = bitmap.width * 0.04f // 根据图片宽度调整字号

                typeface = BeboBaseApplication.context.resources.getFont(R.font.oradanogsrr)

                // The OVERLAY blend needs API 29 (Q). On older devices the text is drawn as plain
                // white with the default blending.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    blendMode = BlendMode.OVERLAY
                }
            }

            // 计算文字区域 (这里取中心区域)
            val textAreaWidth = (bitmap.width * 0.8f).toInt()
            // The spacing multiplier is 1.2 with no added extra. StaticLayout wraps at
            // textAreaWidth and centers each line within that width.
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
            // staticLayout.height already includes the stretched line spacing, so the whole text
            // block is centered vertically as one unit.
            val textY = (mutableBitmap.height - staticLayout.height) / 2f

            // save, translate and restore let the layout draw at its own origin without leaving
            // the canvas offset for anything drawn later.
            canvas.save()
            canvas.translate(textX, textY)
            staticLayout.draw(canvas)
            canvas.restore()

            return mutableBitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            return bitmap
        }
    }
    /**
     * 添加 Lucky String 到 Bitmap
     */
    fun addLuckyString2Bitmap(bitmap: Bitmap,cameraSizeId:Int, textContent: String): Bitmap {
        // Draws on the bitmap passed in, so the input must be mutable. Creating a Canvas on an
        // immutable bitmap throws, and the catch then returns the input with no text. Lines are
        // centered horizontally in a 214-pixel band that ends getLuckyTextRealMargin pixels above
        // the bottom.
        try {
            // 按最大宽度将文本拆分为多行
            fun splitTextToLines(text: String, textPaint: Paint, maxWidth: Float): List<String> {
                val result = mutableListOf<String>()
                var start = 0
                while (start < text.length) {
                    val count = textPaint.breakText(text, start, text.length, true, maxWidth, null)
                    if (count <= 0) break
                    result.add(text.substring(start, start + count))
                    start += count
                }
                return result
            }

            val canvas = android.graphics.Canvas(bitmap)

            val paint = Paint().apply {
                color = BeboBaseApplication.context.getColor(R.color.common_color_3A3535)
                textSize = 70f
                isAntiAlias = true
                textAlign = Paint.Align.CENTER

                typeface = BeboBaseApplication.context.resources.getFont(R.font.special_elite_regular)

            }

            // The width passed on works out to getLuckyTextRealWidth alone: width - (width -
            // realWidth). For size 2 that is 1086 pixels, whatever the bitmap width is.
            val lableWidth = (bitmap.width - getLuckyTextRealWidth(cameraSizeId))
            // 拆分字符串
            val lines = splitTextToLines(textContent, paint, bitmap.width - lableWidth)

            // Empty text produces no lines, so the bitmap is returned untouched.
            if (lines.isEmpty()) {
                return bitmap
            }
            // 获取字体度量信息，用于精确计算行高和基线
            val metrics = paint.fontMetrics
            // fontSpacing is the font's recommended distance between baselines, stretched here by
            // 1.2. The band height and the clamping below are all computed from this value.
            val lineHeight = paint.fontSpacing * 1.2f
            // 计算总文本高度
            val totalTextHeight = lines.size * lineHeight
            // 定义参考区域
            val labelHeight = 214f
            val luckyTextRealMargin = getLuckyTextRealMargin(cameraSizeId)
            // Top edge of the text band. Example: height 2800 with size 2 (margin 261) gives 2800
            // - 214 - 261 = 2325, so the band spans 2325 to 2539.
            val lableAreaBottom = bitmap.height - labelHeight - luckyTextRealMargin

            val centerX = bitmap.width / 2f

            // 计算第一行文本的起始Y坐标 (基线)
            val firstBaselineY = (labelHeight - totalTextHeight) / 2 + lableAreaBottom - metrics.ascent

            // UP is the first baseline that puts the first line's top at the band top. Down is the
            // first baseline that puts the last line's descent on the bottom margin. coerceIn
            // keeps the block between them. If there are so many lines that UP exceeds Down,
            // coerceIn throws and the catch returns the bitmap with nothing drawn.
            val firstBaselineUPY = lableAreaBottom - metrics.ascent
            val firstBaselineDownY = bitmap.height - luckyTextRealMargin - metrics.descent - (lines.size -1) * lineHeight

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
        // Returns true only for a non-empty string whose rendered file exists at
        // filesDir/lucky/<normalized string>_<size desc>.png. An empty string returns false before
        // any path is built.
        if (luckyString.isEmpty()){
            return false
        }
        var sizeStr = EditCameraSizeEnums.getEnums(cameraSizeId).desc
        // lucky背景框文件路径
        var luckyBorderPath = BeboBaseApplication.context.filesDir.absolutePath + "/lucky/" +
                luckyString.replaceSpacesAndPunctuation() + "_${sizeStr}.png"
        return File(luckyBorderPath).exists()

    }


    /**
     * The result has bitmap1's size. bitmap1 is drawn at the origin and bitmap2 is drawn
     * 107f.dp2px() pixels lower. Any part of bitmap2 beyond bitmap1's bounds is clipped.
     */
    fun combineBitmap(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap {
        val bitmap = createBitmap(bitmap1.width, bitmap1.height)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawBitmap(bitmap1, 0f, 0f,null)
        canvas.drawBitmap(bitmap2, 0f, 107f.dp2px().toFloat(), null)
        return bitmap
    }

    /**
     * 裁剪Bitmap
     */
    fun cropBitmapWithSize(bitmap: Bitmap, cameraSizeId: Int, frameId: Int): Bitmap {
        // Looks up the size enum by id. An unknown id makes the !! throw, the catch swallows it,
        // and the original bitmap is returned uncropped. The crop size comes from
        // sourceBitmapCropSize.
        try {
            val editCameraSizeEnums = EditCameraSizeEnums.entries.find {
                it.id == cameraSizeId
            }!!
            val sourceBitmapCropSize = sourceBitmapCropSize(bitmap, editCameraSizeEnums)

            return  bitmap.cropBitmap(sourceBitmapCropSize.first,sourceBitmapCropSize.second)
        } catch (e: Throwable) {
          e.printStackTrace()
        }
        return bitmap
    }

    /**
     * The border is copied as mutable ARGB_8888 so the photo window can be painted over it without
     * touching the decoded image. getBorderBitmap returns null for unknown ids or missing files,
     * and the white fallback below then applies.
     */
    fun generatePlaceBitmap(userSetting: UserSetting): Bitmap? {
        var bitmap = getBorderBitmap(userSetting)?.copy(Bitmap.Config.ARGB_8888,true)

        if(bitmap==null){
            // With no border image, this builds a white card of finalSizeMap size (2040x2418 for
            // an unknown id). The card has no photo window and is scaled straight to preview size.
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
        // Paints the photo window in #312A21. Its size comes from cropMap and its top-left from
        // borderOffsetMap, both in border pixels. For size 1, the window spans 330,342 to
        // 2110,2122. These offsets center the window horizontally in finalSizeMap widths: 330 +
        // 1780 + 330 = 2440.
        canvas.drawRect(
            borderOffset.first.toFloat(),
            borderOffset.second.toFloat(),
            sizePair.first.toFloat() + borderOffset.first,
            sizePair.second.toFloat() + borderOffset.second,paint)
        // pressBitmap reads currentSize, which observerUserSetting has just updated through
        // checkIsNeedNewBitmap. The preview therefore uses this setting's size rather than the
        // previous one.
        return pressBitmap(bitmap)
    }

    //获取背景比例
    fun getBgRatio(picInfo: PicInfo, bitmap: Bitmap? = null): Float {
        // Returns width over height for the chosen background, or -2f for any bgRatio outside
        // 0..8. For 0, the size comes from the given bitmap, or else from getRealSize using the
        // frame id. Example: size 2 without a frame gives 1252 / 1878 ≈ 0.667.
        var ratio = -2f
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
                // Fullscreen reads the screen size through ScreenUtils and divides width by
                // height, so a portrait screen yields a value below 1.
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
        // For a ratio of 1 or more, the source width is kept and the height becomes width / ratio.
        // Otherwise the source height is kept and the width becomes height × ratio. Example: a
        // 1000x1500 source gives a 1000x1000 canvas for bgRatio 1, and 1000x562 for bgRatio 7
        // (16:9).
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

        // picBgColor values 0 to 3 are codes mapped to colors. Any other value passes through
        // unchanged: 4 and 5 reach the image branches below, and the rest are drawn as ARGB color
        // ints.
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
        when (bgColor) {
            // Image background. A supplied bkgdBitmap is scaled straight to the canvas size.
            // Without one, picPath is decoded, passed through resizeBitmapToRatio with the canvas
            // ratio, and then scaled. An undecodable picPath throws at the !!.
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
            // Blurred image background. Either source goes through resizeBitmapToRatio, then
            // scaling and a radius-25 blur. If picPath cannot be decoded and no bitmap was
            // supplied, nothing is drawn, and the fresh ARGB_8888 canvas stays transparent behind
            // the photo.
            5 -> {
                //自定义图片背景（高斯模糊）
                //获取背景图片(先对图片等比例裁剪)
                (bkgdBitmap?:BitmapFactory.decodeFile(picInfo.picPath))?.let {
                    //根据canvasBitmap的宽高进行缩放
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        it.resizeBitmapToRatio(canvasBitmap.width.toFloat() / canvasBitmap.height),
                        canvasBitmap.width, canvasBitmap.height,true
                    )
                    canvas.drawBitmap(scaledBitmap.applyGaussianBlur(BeboBaseApplication.context, 25f), 0f, 0f, null)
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
        val ratio1 = min(widthRatio, heightRatio)

        val bitmapW = (sourceBitmap.width * ratio1).toInt()
        val bitmapH = (sourceBitmap.height * ratio1).toInt()

        val itemPic = Bitmap.createScaledBitmap(sourceBitmap, bitmapW, bitmapH, true)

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
        // Returns the border image name for a size desc such as "square". It returns null when
        // size is null, when the id is unknown, or when the border has no entry for that size. Ids
        // 4 and 5 give a newly randomized name on each call, and cameraId only steers that random
        // choice.
        if(size!=null){
            Log.d("size--"+size+"----"+borderId)
            val findBorder = if(!isRandomBorder(borderId)){
                borderList.firstOrNull { it.id == borderId }
            }else{
                getCameraBorder(borderId,cameraId)
            }

            findBorder?.let {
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
        // visibleIndex counts only the files that exist on disk, in bkgdOrder sequence. An index
        // outside that list gives null.
        return getBkgdFiles(context, useAltOrder)
            .getOrNull(visibleIndex)
            ?.absolutePath
    }

    fun getBkgdFiles(context: Context, useAltOrder: Boolean = true): List<File> {
        // Reads the BKGD folder under the camera config directory and keeps files named
        // puzzle_bkgd_item_<number>. A non-numeric suffix maps to -1, which is never returned. Two
        // files with the same number collapse to whichever listFiles returns last. Ids with no
        // file are skipped, so later files move up a position. By default the effect ids are left
        // out.
        val configDir = File("${getCameraConfigDirPath(context)}BKGD/")
        if (!configDir.exists()) return emptyList()
        val allFiles = configDir.listFiles()?.filter {
            it.name.startsWith("puzzle_bkgd_item_")
        }?: return emptyList()

        val fileMap = allFiles.associateBy {
            it.nameWithoutExtension.removePrefix("puzzle_bkgd_item_").toIntOrNull() ?: -1
        }

        // 按背景顺序取出存在的文件
        val bkgdOrder = bkgdOrder(useAltOrder)
        return bkgdOrder.mapNotNull { id -> fileMap[id] }
    }

    // Builds the list of border entries, each with its id and the border image names for its
    // circle, mini, square, wide and tear shapes.
    fun getBorderListData(): List<BorderBen> {
        // Entries are appended in display order, not id order. Lookups by id take the first match.
        // Keys are size desc strings. Most entries carry circle, mini, square and wide; the
        // peel-apart entries carry only tear and the art entries only square, so a lookup with any
        // other size finds no name for those.
        val borderBens: ArrayList<BorderBen> = ArrayList()

        borderBens.add(
            BorderBen(
                1,
                mapOf(
                    "circle" to "border_base_bebowhite_circle",
                    "mini" to "border_base_bebowhite_mini",
                    "square" to "border_base_bebowhite_square",
                    "wide" to "border_base_bebowhite_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                2,
                mapOf(
                    "circle" to "border_base_beboblack_circle",
                    "mini" to "border_base_beboblack_mini",
                    "square" to "border_base_beboblack_square",
                    "wide" to "border_base_beboblack_wide"
                )
            )
        )

        // Ids 4 and 5 are listed here, but getBorderBitmap and getBorderById route those ids to
        // getCameraBorder. These fixed _1 names are therefore not reached through those two
        // methods.
        borderBens.add(
            BorderBen(
                4,
                mapOf(
                    "circle" to "border_base_white_circle_1",
                    "mini" to "border_base_white_mini_1",
                    "square" to "border_base_white_square_1",
                    "wide" to "border_base_white_wide_1"
                )
            )
        )

        borderBens.add(
            BorderBen(
                5,
                mapOf(
                    "circle" to "border_base_black_circle_1",
                    "mini" to "border_base_black_mini_1,",
                    "square" to "border_base_black_square_1",
                    "wide" to "border_base_black_wide_1"
                )
            )
        )

        //region 彩虹色系
        borderBens.add(
            BorderBen(
                6,
                mapOf(
                    "circle" to "border_rainbow_red_circle",
                    "mini" to "border_rainbow_red_mini",
                    "square" to "border_rainbow_red_square",
                    "wide" to "border_rainbow_red_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                7,
                mapOf(
                    "circle" to "border_rainbow_rosered_circle",
                    "mini" to "border_rainbow_rosered_mini",
                    "square" to "border_rainbow_rosered_square",
                    "wide" to "border_rainbow_rosered_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                8,
                mapOf(
                    "circle" to "border_rainbow_pinkred_circle",
                    "mini" to "border_rainbow_pinkred_mini",
                    "square" to "border_rainbow_pinkred_square",
                    "wide" to "border_rainbow_pinkred_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                9,
                mapOf(
                    "circle" to "border_rainbow_purple_circle",
                    "mini" to "border_rainbow_purple_mini",
                    "square" to "border_rainbow_purple_square",
                    "wide" to "border_rainbow_purple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                10,
                mapOf(
                    "circle" to "border_rainbow_deepblue_circle",
                    "mini" to "border_rainbow_deepblue_mini",
                    "square" to "border_rainbow_deepblue_square",
                    "wide" to "border_rainbow_deepblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                11,
                mapOf(
                    "circle" to "border_rainbow_lightblue_circle",
                    "mini" to "border_rainbow_lightblue_mini",
                    "square" to "border_rainbow_lightblue_square",
                    "wide" to "border_rainbow_lightblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                12,
                mapOf(
                    "circle" to "border_rainbow_deepgreen_circle",
                    "mini" to "border_rainbow_deepgreen_mini",
                    "square" to "border_rainbow_deepgreen_square",
                    "wide" to "border_rainbow_deepgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                13,
                mapOf(
                    "circle" to "border_rainbow_lightgreen_circle",
                    "mini" to "border_rainbow_lightgreen_mini",
                    "square" to "border_rainbow_lightgreen_square",
                    "wide" to "border_rainbow_lightgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                14,
                mapOf(
                    "circle" to "border_rainbow_lemonyellow_circle",
                    "mini" to "border_rainbow_lemonyellow_mini",
                    "square" to "border_rainbow_lemonyellow_square",
                    "wide" to "border_rainbow_lemonyellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                15,
                mapOf(
                    "circle" to "border_rainbow_yellow_circle",
                    "mini" to "border_rainbow_yellow_mini",
                    "square" to "border_rainbow_yellow_square",
                    "wide" to "border_rainbow_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                16,
                mapOf(
                    "circle" to "border_rainbow_orange_circle",
                    "mini" to "border_rainbow_orange_mini",
                    "square" to "border_rainbow_orange_square",
                    "wide" to "border_rainbow_orange_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                17,
                mapOf(
                    "circle" to "border_rainbow_orangered_circle",
                    "mini" to "border_rainbow_orangered_mini",
                    "square" to "border_rainbow_orangered_square",
                    "wide" to "border_rainbow_orangered_wide"
                )
            )
        )
        //endregion

        //region 漸層色系
        borderBens.add(
            BorderBen(
                18,
                mapOf(
                    "circle" to "border_gradient_rosered_circle",
                    "mini" to "border_gradient_rosered_mini",
                    "square" to "border_gradient_rosered_square",
                    "wide" to "border_gradient_rosered_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                19,
                mapOf(
                    "circle" to "border_gradient_rosepink_circle",
                    "mini" to "border_gradient_rosepink_mini",
                    "square" to "border_gradient_rosepink_square",
                    "wide" to "border_gradient_rosepink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                20,
                mapOf(
                    "circle" to "border_gradient_pinkpurple_circle",
                    "mini" to "border_gradient_pinkpurple_mini",
                    "square" to "border_gradient_pinkpurple_square",
                    "wide" to "border_gradient_pinkpurple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                21,
                mapOf(
                    "circle" to "border_gradient_bluepurple_circle",
                    "mini" to "border_gradient_bluepurple_mini",
                    "square" to "border_gradient_bluepurple_square",
                    "wide" to "border_gradient_bluepurple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                22,
                mapOf(
                    "circle" to "border_gradient_blue_circle",
                    "mini" to "border_gradient_blue_mini",
                    "square" to "border_gradient_blue_square",
                    "wide" to "border_gradient_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                23,
                mapOf(
                    "circle" to "border_gradient_bluegreen_circle",
                    "mini" to "border_gradient_bluegreen_mini",
                    "square" to "border_gradient_bluegreen_square",
                    "wide" to "border_gradient_bluegreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                24,
                mapOf(
                    "circle" to "border_gradient_yellowgreen_circle",
                    "mini" to "border_gradient_yellowgreen_mini",
                    "square" to "border_gradient_yellowgreen_square",
                    "wide" to "border_gradient_yellowgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                25,
                mapOf(
                    "circle" to "border_gradient_yellow_circle",
                    "mini" to "border_gradient_yellow_mini",
                    "square" to "border_gradient_yellow_square",
                    "wide" to "border_gradient_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                26,
                mapOf(
                    "circle" to "border_gradient_orangeyellow_circle",
                    "mini" to "border_gradient_orangeyellow_mini",
                    "square" to "border_gradient_orangeyellow_square",
                    "wide" to "border_gradient_orangeyellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                27,
                mapOf(
                    "circle" to "border_gradient_orangered_circle",
                    "mini" to "border_gradient_orangered_mini",
                    "square" to "border_gradient_orangered_square",
                    "wide" to "border_gradient_orangered_wide"
                )
            )
        )
        //endregion

        //region macaronColors

        borderBens.add(
            BorderBen(
                90,
                mapOf(
                    "circle" to "border_macaron_pinkpurple_circle",
                    "mini" to "border_macaron_pinkpurple_mini",
                    "square" to "border_macaron_pinkpurple_square",
                    "wide" to "border_macaron_pinkpurple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                91,
                mapOf(
                    "circle" to "border_macaron_yellowgreen_circle",
                    "mini" to "border_macaron_yellowgreen_mini",
                    "square" to "border_macaron_yellowgreen_square",
                    "wide" to "border_macaron_yellowgreen_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                92,
                mapOf(
                    "circle" to "border_macaron_skyblue_circle",
                    "mini" to "border_macaron_skyblue_mini",
                    "square" to "border_macaron_skyblue_square",
                    "wide" to "border_macaron_skyblue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                94,
                mapOf(
                    "circle" to "border_macaron_pinkgreen_circle",
                    "mini" to "border_macaron_pinkgreen_mini",
                    "square" to "border_macaron_pinkgreen_square",
                    "wide" to "border_macaron_pinkgreen_wide"
                )
            )
        )
        //endregion

        //region stardust
        borderBens.add(
            BorderBen(
                79,
                mapOf(
                    "circle" to "border_stardust_glitter_circle",
                    "mini" to "border_stardust_glitter_mini",
                    "square" to "border_stardust_glitter_square",
                    "wide" to "border_stardust_glitter_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                80,
                mapOf(
                    "circle" to "border_stardust_heart_circle",
                    "mini" to "border_stardust_heart_mini",
                    "square" to "border_stardust_heart_square",
                    "wide" to "border_stardust_heart_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                81,
                mapOf(
                    "circle" to "border_stardust_colorbar_circle",
                    "mini" to "border_stardust_colorbar_mini",
                    "square" to "border_stardust_colorbar_square",
                    "wide" to "border_stardust_colorbar_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                100,
                mapOf(
                    "circle" to "border_stardust_snowflake_circle",
                    "mini" to "border_stardust_snowflake_mini",
                    "square" to "border_stardust_snowflake_square",
                    "wide" to "border_stardust_snowflake_wide"
                )
            )
        )
        //endregion

        //region Plush toys
        borderBens.add(
            BorderBen(
                59,
                mapOf(
                    "circle" to "border_plushtoy_eggplant_circle",
                    "mini" to "border_plushtoy_eggplant_mini",
                    "square" to "border_plushtoy_eggplant_square",
                    "wide" to "border_plushtoy_eggplant_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                60,
                mapOf(
                    "circle" to "border_plushtoy_penguin_circle",
                    "mini" to "border_plushtoy_penguin_mini",
                    "square" to "border_plushtoy_penguin_square",
                    "wide" to "border_plushtoy_penguin_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                61,
                mapOf(
                    "circle" to "border_plushtoy_pig_circle",
                    "mini" to "border_plushtoy_pig_mini",
                    "square" to "border_plushtoy_pig_square",
                    "wide" to "border_plushtoy_pig_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                62,
                mapOf(
                    "circle" to "border_plushtoy_toast_circle",
                    "mini" to "border_plushtoy_toast_mini",
                    "square" to "border_plushtoy_toast_square",
                    "wide" to "border_plushtoy_toast_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                63,
                mapOf(
                    "circle" to "border_plushtoy_egg_circle",
                    "mini" to "border_plushtoy_egg_mini",
                    "square" to "border_plushtoy_egg_square",
                    "wide" to "border_plushtoy_egg_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                64,
                mapOf(
                    "circle" to "border_plushtoy_dog_circle",
                    "mini" to "border_plushtoy_dog_mini",
                    "square" to "border_plushtoy_dog_square",
                    "wide" to "border_plushtoy_dog_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                101,
                mapOf(
                    "circle" to "border_plushtoy_bear_circle",
                    "mini" to "border_plushtoy_bear_mini",
                    "square" to "border_plushtoy_bear_square",
                    "wide" to "border_plushtoy_bear_wide"
                )
            )
        )
        //endregion

        //region Beware of bears
        borderBens.add(
            BorderBen(
                84,
                mapOf(
                    "circle" to "border_bear_toastbear_circle",
                    "mini" to "border_bear_toastbear_mini",
                    "square" to "border_bear_toastbear_square",
                    "wide" to "border_bear_toastbear_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                82,
                mapOf(
                    "circle" to "border_bear_heartbear_circle",
                    "mini" to "border_bear_heartbear_mini",
                    "square" to "border_bear_heartbear_square",
                    "wide" to "border_bear_heartbear_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                83,
                mapOf(
                    "circle" to "border_bear_starbear_circle",
                    "mini" to "border_bear_starbear_mini",
                    "square" to "border_bear_starbear_square",
                    "wide" to "border_bear_starbear_wide"
                )
            )
        )
        //endregion

        //region Leopard print
        borderBens.add(
            BorderBen(
                114,
                mapOf(
                    "circle" to "border_single_gold_circle",
                    "mini" to "border_single_gold_mini",
                    "square" to "border_single_gold_square",
                    "wide" to "border_single_gold_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                103,
                mapOf(
                    "circle" to "border_single_leopard_circle",
                    "mini" to "border_single_leopard_mini",
                    "square" to "border_single_leopard_square",
                    "wide" to "border_single_leopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                104,
                mapOf(
                    "circle" to "border_love_lightwave_pink_circle",
                    "mini" to "border_love_lightwave_pink_mini",
                    "square" to "border_love_lightwave_pink_square",
                    "wide" to "border_love_lightwave_pink_wide"
                )
            )
        )
        borderBens.add(
            BorderBen(
                105,
                mapOf(
                    "circle" to "border_love_lightwave_colours_circle",
                    "mini" to "border_love_lightwave_colours_mini",
                    "square" to "border_love_lightwave_colours_square",
                    "wide" to "border_love_lightwave_colours_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                106,
                mapOf(
                    "circle" to "border_love_lightwave_colorful_circle",
                    "mini" to "border_love_lightwave_colorful_mini",
                    "square" to "border_love_lightwave_colorful_square",
                    "wide" to "border_love_lightwave_colorful_wide"
                )
            )
        )
        //endregion

        //region bebotoColors

        borderBens.add(
            BorderBen(
                96,
                mapOf(
                    "tear" to "border_peelapart_white_mini"
                )
            )
        )

        // The peel-apart entries map only the tear key, so getBorderById with circle, mini, square
        // or wide returns null for them.
        borderBens.add(
            BorderBen(
                97,
                mapOf(
                    "tear" to "border_peelapart_black_mini"
                )
            )
        )

        borderBens.add(
            BorderBen(
                99,
                mapOf(
                    "tear" to "border_peelapart_expired_mini"
                )
            )
        )

        //endregion

        //region material

        borderBens.add(
            BorderBen(
                158,
                mapOf(
                    "circle" to "border_material_lace_circle",
                    "mini" to "border_material_lace_mini",
                    "square" to "border_material_lace_square",
                    "wide" to "border_material_lace_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                159,
                mapOf(
                    "circle" to "border_material_greenery_circle",
                    "mini" to "border_material_greenery_mini",
                    "square" to "border_material_greenery_square",
                    "wide" to "border_material_greenery_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                160,
                mapOf(
                    "circle" to "border_material_bluedye_circle",
                    "mini" to "border_material_bluedye_mini",
                    "square" to "border_material_bluedye_square",
                    "wide" to "border_material_bluedye_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                161,
                mapOf(
                    "circle" to "border_material_pinkfloral_circle",
                    "mini" to "border_material_pinkfloral_mini",
                    "square" to "border_material_pinkfloral_square",
                    "wide" to "border_material_pinkfloral_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                162,
                mapOf(
                    "circle" to "border_material_yellowfloral_circle",
                    "mini" to "border_material_yellowfloral_mini",
                    "square" to "border_material_yellowfloral_square",
                    "wide" to "border_material_yellowfloral_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                108,
                mapOf(
                    "circle" to "border_material_leopard_print_circle",
                    "mini" to "border_material_leopard_print_mini",
                    "square" to "border_material_leopard_print_square",
                    "wide" to "border_material_leopard_print_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                109,
                mapOf(
                    "circle" to "border_material_cowboy_circle",
                    "mini" to "border_material_cowboy_mini",
                    "square" to "border_material_cowboy_square",
                    "wide" to "border_material_cowboy_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                110,
                mapOf(
                    "circle" to "border_material_cowboy_start_circle",
                    "mini" to "border_material_cowboy_start_mini",
                    "square" to "border_material_cowboy_start_square",
                    "wide" to "border_material_cowboy_start_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                111,
                mapOf(
                    "circle" to "border_material_cowboy_startII_circle",
                    "mini" to "border_material_cowboy_startII_mini",
                    "square" to "border_material_cowboy_startII_square",
                    "wide" to "border_material_cowboy_startII_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                112,
                mapOf(
                    "circle" to "border_material_sweater_circle",
                    "mini" to "border_material_sweater_mini",
                    "square" to "border_material_sweater_square",
                    "wide" to "border_material_sweater_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                113,
                mapOf(
                    "circle" to "border_material_wood_grain_circle",
                    "mini" to "border_material_wood_grain_mini",
                    "square" to "border_material_wood_grain_square",
                    "wide" to "border_material_wood_grain_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                116,
                mapOf(
                    "circle" to "border_material_ink_circle",
                    "mini" to "border_material_ink_mini",
                    "square" to "border_material_ink_square",
                    "wide" to "border_material_ink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                117,
                mapOf(
                    "circle" to "border_material_pencil_circle",
                    "mini" to "border_material_pencil_mini",
                    "square" to "border_material_pencil_square",
                    "wide" to "border_material_pencil_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                118,
                mapOf(
                    "circle" to "border_material_antiques_white_circle",
                    "mini" to "border_material_antiques_white_mini",
                    "square" to "border_material_antiques_white_square",
                    "wide" to "border_material_antiques_white_wide"
                )
            )
        )

        //endregion

        //region art

        borderBens.add(
            BorderBen(
                120,
                mapOf(
                    "square" to "border_art_yellow_square"
                )
            )
        )

        // The art frames map only the square size. Other size descs get no name from these
        // entries.
        borderBens.add(
            BorderBen(
                121,
                mapOf(
                    "square" to "border_art_yellowII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                122,
                mapOf(
                    "square" to "border_art_pink_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                123,
                mapOf(
                    "square" to "border_art_pinkII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                124,
                mapOf(
                    "square" to "border_art_blue_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                125,
                mapOf(
                    "square" to "border_art_blueII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                126,
                mapOf(
                    "square" to "border_art_orange_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                127,
                mapOf(
                    "square" to "border_art_orangeII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                128,
                mapOf(
                    "square" to "border_art_green_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                129,
                mapOf(
                    "square" to "border_art_greenII_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                130,
                mapOf(
                    "square" to "border_art_red_square"
                )
            )
        )

        borderBens.add(
            BorderBen(
                131,
                mapOf(
                    "square" to "border_art_redII_square"
                )
            )
        )

        //endregion

        //region holiday

        borderBens.add(
            BorderBen(
                139,
                mapOf(
                    "circle" to "border_holiday_fortune_cookie_circle",
                    "mini" to "border_holiday_fortune_cookie_mini",
                    "square" to "border_holiday_fortune_cookie_square",
                    "wide" to "border_holiday_fortune_cookie_wide"
                )
            )
        )

        //endregion

        //region diamond

        borderBens.add(
            BorderBen(
                142,
                mapOf(
                    "circle" to "border_diamond_white_circle",
                    "mini" to "border_diamond_white_mini",
                    "square" to "border_diamond_white_square",
                    "wide" to "border_diamond_white_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                143,
                mapOf(
                    "circle" to "border_diamond_pink_circle",
                    "mini" to "border_diamond_pink_mini",
                    "square" to "border_diamond_pink_square",
                    "wide" to "border_diamond_pink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                144,
                mapOf(
                    "circle" to "border_diamond_rose_pink_circle",
                    "mini" to "border_diamond_rose_pink_mini",
                    "square" to "border_diamond_rose_pink_square",
                    "wide" to "border_diamond_rose_pink_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                145,
                mapOf(
                    "circle" to "border_diamond_purple_circle",
                    "mini" to "border_diamond_purple_mini",
                    "square" to "border_diamond_purple_square",
                    "wide" to "border_diamond_purple_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                146,
                mapOf(
                    "circle" to "border_diamond_blue_circle",
                    "mini" to "border_diamond_blue_mini",
                    "square" to "border_diamond_blue_square",
                    "wide" to "border_diamond_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                147,
                mapOf(
                    "circle" to "border_diamond_light_blue_circle",
                    "mini" to "border_diamond_light_blue_mini",
                    "square" to "border_diamond_light_blue_square",
                    "wide" to "border_diamond_light_blue_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                148,
                mapOf(
                    "circle" to "border_diamond_green_circle",
                    "mini" to "border_diamond_green_mini",
                    "square" to "border_diamond_green_square",
                    "wide" to "border_diamond_green_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                149,
                mapOf(
                    "circle" to "border_diamond_yellow_circle",
                    "mini" to "border_diamond_yellow_mini",
                    "square" to "border_diamond_yellow_square",
                    "wide" to "border_diamond_yellow_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                150,
                mapOf(
                    "circle" to "border_diamond_blingleopard_circle",
                    "mini" to "border_diamond_blingleopard_mini",
                    "square" to "border_diamond_blingleopard_square",
                    "wide" to "border_diamond_blingleopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                151,
                mapOf(
                    "circle" to "border_diamond_leopard_circle",
                    "mini" to "border_diamond_leopard_mini",
                    "square" to "border_diamond_leopard_square",
                    "wide" to "border_diamond_leopard_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                152,
                mapOf(
                    "circle" to "border_diamond_starflash_circle",
                    "mini" to "border_diamond_starflash_mini",
                    "square" to "border_diamond_starflash_square",
                    "wide" to "border_diamond_starflash_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                153,
                mapOf(
                    "circle" to "border_diamond_mosaic_circle",
                    "mini" to "border_diamond_mosaic_mini",
                    "square" to "border_diamond_mosaic_square",
                    "wide" to "border_diamond_mosaic_wide"
                )
            )
        )

        //endregion

        //region cute

        borderBens.add(
            BorderBen(
                154,
                mapOf(
                    "circle" to "border_cute_dot_circle",
                    "mini" to "border_cute_dot_mini",
                    "square" to "border_cute_dot_square",
                    "wide" to "border_cute_dot_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                155,
                mapOf(
                    "circle" to "border_cute_dotred_circle",
                    "mini" to "border_cute_dotred_mini",
                    "square" to "border_cute_dotred_square",
                    "wide" to "border_cute_dotred_wide"
                )
            )
        )

        borderBens.add(
            BorderBen(
                156,
                mapOf(
                    "circle" to "border_cute_plaid_circle",
                    "mini" to "border_cute_plaid_mini",
                    "square" to "border_cute_plaid_square",
                    "wide" to "border_cute_plaid_wide"
                )
            )
        )

        //endregion

        //region other

        borderBens.add(
            BorderBen(
                157,
                mapOf(
                    "tear" to "border_peelapart_bookofanswers_mini"
                )
            )
        )

        //endregion
        return borderBens
    }

    /**
     * Builds the frame picker list. It is grouped by framesType into the same nine tabs, in the
     * same order, as getFrameTypeData. Each group opens with a header entry (width -1, rimResId 0,
     * monthlyType 2, with pageDesc text). The other entries' width values are frame ids: 0 and 95
     * are the two frameless "original" entries, and the rest match ids in getBorderListData, for
     * example 157.
     */
    fun getCameraFramesData(): List<CameraFramesBean> {
        val monthlyList = ArrayList<CameraFramesBean>()
        val context: Context = BeboBaseApplication.context
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_base_frame_page_desc, framesType = context.getString(R.string.common_frames_basic),
                    width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_base_frame_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_frame_original, framesType = context.getString(R.string.common_frames_basic),
                    width = 0, rimResId = 0, monthlyType = 1)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_1, R.drawable.common_frames_basic_1, framesType = context.getString(R.string.common_frames_basic), isHorizontal = true, width = 1, rimResId = R.drawable.border_base_bebowhite, monthlyEdgeIcon = R.drawable.common_frames_basic_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_2, R.drawable.common_frames_basic_2, framesType = context.getString(R.string.common_frames_basic), isHorizontal = true, width = 2, rimResId = R.drawable.border_base_beboblack, monthlyEdgeIcon = R.drawable.common_frames_basic_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_4, R.drawable.common_frames_basic_4, framesType = context.getString(R.string.common_frames_basic), width = 4, rimResId = R.drawable.border_base_white, monthlyEdgeIcon = R.drawable.common_frames_basic_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_basic_5, R.drawable.common_frames_basic_5, framesType = context.getString(R.string.common_frames_basic), width = 5, rimResId = R.drawable.border_base_black, monthlyEdgeIcon = R.drawable.common_frames_basic_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_peel_apart_frame_page_desc, framesType = context.getString(R.string.common_frames_tear), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_tear_frame_desc))
        )
        // Width 95 is the peel-apart counterpart of the width 0 entry. isNotFrame treats both as
        // frameless, so getRealSize and getUIPair use cropMap for them.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_1, R.drawable.common_peel_apart_original, framesType = context.getString(R.string.common_frames_tear), width = 95, rimResId = R.drawable.common_border_tear_frameless_small, monthlyType = 1)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_2, R.drawable.common_border_tear_1_flag, framesType = context.getString(R.string.common_frames_tear), width = 96, rimResId = R.drawable.common_border_tear_1_small, monthlyEdgeIcon = R.drawable.common_frames_tear_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_3, R.drawable.common_border_tear_2_flag, framesType = context.getString(R.string.common_frames_tear), width = 97, rimResId = R.drawable.common_border_tear_2_small, monthlyEdgeIcon = R.drawable.common_frames_tear_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_5, R.drawable.common_border_peelapart_bookofanswers_flag, framesType = context.getString(R.string.common_frames_tear), width = 157, rimResId = R.drawable.common_border_peelapart_bookofanswers, monthlyEdgeIcon = R.drawable.common_frames_peelapart_bookofanswers_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_tear_4, R.drawable.common_border_tear_3_flag, framesType = context.getString(R.string.common_frames_tear), width = 99, rimResId = R.drawable.common_border_tear_3_small, monthlyEdgeIcon = R.drawable.common_frames_tear_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_1, R.drawable.common_gradient_frame_page_desc, framesType = context.getString(R.string.common_frames_gradient), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_gradient_frame_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_1, R.drawable.common_frames_gradient_1, framesType = context.getString(R.string.common_frames_gradient), width = 18, rimResId = R.drawable.border_gradient_1, dayTypeText = "rosered", monthlyEdgeIcon = R.drawable.common_frames_gradient_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_2, R.drawable.common_frames_gradient_2, framesType = context.getString(R.string.common_frames_gradient), width = 19, rimResId = R.drawable.border_gradient_2, dayTypeText = "rosepink", monthlyEdgeIcon = R.drawable.common_frames_gradient_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_3, R.drawable.common_frames_gradient_3, framesType = context.getString(R.string.common_frames_gradient), width = 20, rimResId = R.drawable.border_gradient_3, dayTypeText = "pinkpurple", monthlyEdgeIcon = R.drawable.common_frames_gradient_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_4, R.drawable.common_frames_gradient_4, framesType = context.getString(R.string.common_frames_gradient), width = 21, rimResId = R.drawable.border_gradient_4, dayTypeText = "bluepurple", monthlyEdgeIcon = R.drawable.common_frames_gradient_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_5, R.drawable.common_frames_gradient_5, framesType = context.getString(R.string.common_frames_gradient), width = 22, rimResId = R.drawable.border_gradient_5, dayTypeText = "blue", monthlyEdgeIcon = R.drawable.common_frames_gradient_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_6, R.drawable.common_frames_gradient_6, framesType = context.getString(R.string.common_frames_gradient), width = 23, rimResId = R.drawable.border_gradient_6, dayTypeText = "bluegreen", monthlyEdgeIcon = R.drawable.common_frames_gradient_6_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_7, R.drawable.common_frames_gradient_7, framesType = context.getString(R.string.common_frames_gradient), width = 24, rimResId = R.drawable.border_gradient_7, dayTypeText = "yellowgreen", monthlyEdgeIcon = R.drawable.common_frames_gradient_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_8, R.drawable.common_frames_gradient_8, framesType = context.getString(R.string.common_frames_gradient), width = 25, rimResId = R.drawable.border_gradient_8, dayTypeText = "yellow", monthlyEdgeIcon = R.drawable.common_frames_gradient_8_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_9, R.drawable.common_frames_gradient_9, framesType = context.getString(R.string.common_frames_gradient), width = 26, rimResId = R.drawable.border_gradient_9, dayTypeText = "orangeyellow", monthlyEdgeIcon = R.drawable.common_frames_gradient_9_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_gradient_10, R.drawable.common_frames_gradient_10, framesType = context.getString(R.string.common_frames_gradient), width = 27, rimResId = R.drawable.border_gradient_10, dayTypeText = "orangered", monthlyEdgeIcon = R.drawable.common_frames_gradient_10_banner)
        )
        // Ids 90 to 94 sit in the gradient tab, although their border names in getBorderListData
        // are the macaron ones. The tab grouping comes only from framesType.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_4, R.drawable.common_border_mermaid_4_flag, framesType = context.getString(R.string.common_frames_gradient), width = 94, rimResId = R.drawable.common_border_mermaid_4, monthlyEdgeIcon = R.drawable.common_frames_mermaid_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_1, R.drawable.common_border_mermaid_1_flag, framesType = context.getString(R.string.common_frames_gradient), width = 90, rimResId = R.drawable.common_border_mermaid_1, monthlyEdgeIcon = R.drawable.common_frames_mermaid_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_2, R.drawable.common_border_mermaid_2_flag, framesType = context.getString(R.string.common_frames_gradient), width = 91, rimResId = R.drawable.common_border_mermaid_2, monthlyEdgeIcon = R.drawable.common_frames_mermaid_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_mermaid_3, R.drawable.common_border_mermaid_3_flag, framesType = context.getString(R.string.common_frames_gradient), width = 92, rimResId = R.drawable.common_border_mermaid_3, monthlyEdgeIcon = R.drawable.common_frames_mermaid_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art, R.drawable.common_material_frame_page_desc, framesType = context.getString(R.string.common_frames_art), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_art_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_1, R.drawable.common_border_art_flag_1, framesType = context.getString(R.string.common_frames_art), width = 120, rimResId = R.drawable.common_border_art_1, monthlyEdgeIcon = R.drawable.common_frames_art_banner_1)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_2, R.drawable.common_border_art_flag_2, framesType = context.getString(R.string.common_frames_art), width = 121, rimResId = R.drawable.common_border_art_2, monthlyEdgeIcon = R.drawable.common_frames_art_banner_2)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_3, R.drawable.common_border_art_flag_3, framesType = context.getString(R.string.common_frames_art), width = 122, rimResId = R.drawable.common_border_art_3, monthlyEdgeIcon = R.drawable.common_frames_art_banner_3)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_4, R.drawable.common_border_art_flag_4, framesType = context.getString(R.string.common_frames_art), width = 123, rimResId = R.drawable.common_border_art_4, monthlyEdgeIcon = R.drawable.common_frames_art_banner_4)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_5, R.drawable.common_border_art_flag_5, framesType = context.getString(R.string.common_frames_art), width = 124, rimResId = R.drawable.common_border_art_5, monthlyEdgeIcon = R.drawable.common_frames_art_banner_5)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_6, R.drawable.common_border_art_flag_6, framesType = context.getString(R.string.common_frames_art), width = 125, rimResId = R.drawable.common_border_art_6, monthlyEdgeIcon = R.drawable.common_frames_art_banner_6)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_7, R.drawable.common_border_art_flag_7, framesType = context.getString(R.string.common_frames_art), width = 126, rimResId = R.drawable.common_border_art_7, monthlyEdgeIcon = R.drawable.common_frames_art_banner_7)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_8, R.drawable.common_border_art_flag_8, framesType = context.getString(R.string.common_frames_art), width = 127, rimResId = R.drawable.common_border_art_8, monthlyEdgeIcon = R.drawable.common_frames_art_banner_8)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_9, R.drawable.common_border_art_flag_9, framesType = context.getString(R.string.common_frames_art), width = 128, rimResId = R.drawable.common_border_art_9, monthlyEdgeIcon = R.drawable.common_frames_art_banner_9)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_10, R.drawable.common_border_art_flag_10, framesType = context.getString(R.string.common_frames_art), width = 129, rimResId = R.drawable.common_border_art_10, monthlyEdgeIcon = R.drawable.common_frames_art_banner_10)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_11, R.drawable.common_border_art_flag_11, framesType = context.getString(R.string.common_frames_art), width = 130, rimResId = R.drawable.common_border_art_11, monthlyEdgeIcon = R.drawable.common_frames_art_banner_11)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_art_12, R.drawable.common_border_art_flag_12, framesType = context.getString(R.string.common_frames_art), width = 131, rimResId = R.drawable.common_border_art_12, monthlyEdgeIcon = R.drawable.common_frames_art_banner_12)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_1, R.drawable.common_rainbow_frame_page_desc, framesType = context.getString(R.string.common_frames_rainbow), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_rainbow_frame_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_1, R.drawable.common_frames_rainbow_1, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 6, rimResId = R.drawable.border_rainbow_red, monthlyEdgeIcon = R.drawable.common_frames_rainbow_1_banner, dayTypeText = "red")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_2, R.drawable.common_frames_rainbow_2, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 7, rimResId = R.drawable.border_rainbow_rosered, monthlyEdgeIcon = R.drawable.common_frames_rainbow_2_banner, dayTypeText = "rosered")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_3, R.drawable.common_frames_rainbow_3, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 8, rimResId = R.drawable.border_rainbow_pink, monthlyEdgeIcon = R.drawable.common_frames_rainbow_3_banner, dayTypeText = "pinkred")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_4, R.drawable.common_frames_rainbow_4, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 9, rimResId = R.drawable.border_rainbow_purple, monthlyEdgeIcon = R.drawable.common_frames_rainbow_4_banner, dayTypeText = "purple")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_5, R.drawable.common_frames_rainbow_5, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 10, rimResId = R.drawable.border_rainbow_blue, monthlyEdgeIcon = R.drawable.common_frames_rainbow_5_banner, dayTypeText = "deepblue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_6, R.drawable.common_frames_rainbow_6, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 11, rimResId = R.drawable.border_rainbow_cyanblue, monthlyEdgeIcon = R.drawable.common_frames_rainbow_6_banner, dayTypeText = "lightblue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_7, R.drawable.common_frames_rainbow_7, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 12, rimResId = R.drawable.border_rainbow_darkgreen, monthlyEdgeIcon = R.drawable.common_frames_rainbow_7_banner, dayTypeText = "deepgreen")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_8, R.drawable.common_frames_rainbow_8, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 13, rimResId = R.drawable.border_rainbow_green, monthlyEdgeIcon = R.drawable.common_frames_rainbow_8_banner, dayTypeText = "lightgreen")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_9, R.drawable.common_frames_rainbow_9, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 14, rimResId = R.drawable.border_rainbow_blue_yellow, monthlyEdgeIcon = R.drawable.common_frames_rainbow_9_banner, dayTypeText = "lemonyyellow")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_10, R.drawable.common_frames_rainbow_10, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 15, rimResId = R.drawable.border_rainbow_yellow, monthlyEdgeIcon = R.drawable.common_frames_rainbow_10_banner, dayTypeText = "yellow")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_11, R.drawable.common_frames_rainbow_11, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 16, rimResId = R.drawable.border_rainbow_orange, monthlyEdgeIcon = R.drawable.common_frames_rainbow_11_banner, dayTypeText = "orange")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_rainbow_12, R.drawable.common_frames_rainbow_12, framesType = context.getString(R.string.common_frames_rainbow), isHorizontal = true, width = 17, rimResId = R.drawable.border_rainbow_orangered, monthlyEdgeIcon = R.drawable.common_frames_rainbow_12_banner, dayTypeText = "orangered")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_sparkle, R.drawable.common_diamond_frame_page_desc, framesType = context.getString(R.string.common_frames_sparkle), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_sparkle_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_9, R.drawable.common_border_diamond_blingleopard_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 150, rimResId = R.drawable.common_border_diamond_blingleopard, monthlyEdgeIcon = R.drawable.common_frames_diamond_blingleopard_banner, dayTypeText = "blingleopard")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_10, R.drawable.common_border_diamond_leopard_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 151, rimResId = R.drawable.common_border_diamond_leopard, monthlyEdgeIcon = R.drawable.common_frames_diamond_leopard_banner, dayTypeText = "leopard")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_11, R.drawable.common_border_diamond_starflash_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 152, rimResId = R.drawable.common_border_diamond_starflash, monthlyEdgeIcon = R.drawable.common_frames_diamond_starflash_banner, dayTypeText = "starflash")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_12, R.drawable.common_border_diamond_mosaic_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 153, rimResId = R.drawable.common_border_diamond_mosaic, monthlyEdgeIcon = R.drawable.common_frames_diamond_mosaic_banner, dayTypeText = "mosaic")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_1, R.drawable.common_border_diamond_flag_white, framesType = context.getString(R.string.common_frames_sparkle), width = 142, rimResId = R.drawable.common_border_diamond_white, monthlyEdgeIcon = R.drawable.common_frames_diamond_white_banner, dayTypeText = "white")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_2, R.drawable.common_border_diamond_flag_pink, framesType = context.getString(R.string.common_frames_sparkle), width = 143, rimResId = R.drawable.common_border_diamond_pink, monthlyEdgeIcon = R.drawable.common_frames_diamond_pink_banner, dayTypeText = "pink")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_3, R.drawable.common_border_diamond_flag_rose_pink, framesType = context.getString(R.string.common_frames_sparkle), width = 144, rimResId = R.drawable.common_border_diamond_rose_pink, monthlyEdgeIcon = R.drawable.common_frames_diamond_rose_pink_banner, dayTypeText = "rose_pink")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_4, R.drawable.common_border_diamond_flag_purple, framesType = context.getString(R.string.common_frames_sparkle), width = 145, rimResId = R.drawable.common_border_diamond_purple, monthlyEdgeIcon = R.drawable.common_frames_diamond_purple_banner, dayTypeText = "purple")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_5, R.drawable.common_border_diamond_flag_blue, framesType = context.getString(R.string.common_frames_sparkle), width = 146, rimResId = R.drawable.common_border_diamond_blue, monthlyEdgeIcon = R.drawable.common_frames_diamond_blue_banner, dayTypeText = "blue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_6, R.drawable.common_border_diamond_flag_light_blue, framesType = context.getString(R.string.common_frames_sparkle), width = 147, rimResId = R.drawable.common_border_diamond_light_blue, monthlyEdgeIcon = R.drawable.common_frames_diamond_light_blue_banner, dayTypeText = "light_blue")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_7, R.drawable.common_border_diamond_flag_green, framesType = context.getString(R.string.common_frames_sparkle), width = 148, rimResId = R.drawable.common_border_diamond_green, monthlyEdgeIcon = R.drawable.common_frames_diamond_green_banner, dayTypeText = "green")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_diamond_8, R.drawable.common_border_diamond_flag_yellow, framesType = context.getString(R.string.common_frames_sparkle), width = 149, rimResId = R.drawable.common_border_diamond_yellow, monthlyEdgeIcon = R.drawable.common_frames_diamond_yellow_banner, dayTypeText = "yellow")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_2, R.drawable.border_stardust_2_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 80, rimResId = R.drawable.common_border_stardust_2, monthlyEdgeIcon = R.drawable.common_frames_stardust_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_3, R.drawable.border_stardust_3_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 81, rimResId = R.drawable.common_border_stardust_3, monthlyEdgeIcon = R.drawable.common_frames_stardust_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_1, R.drawable.border_stardust_1_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 79, rimResId = R.drawable.common_border_stardust_1, monthlyEdgeIcon = R.drawable.common_frames_stardust_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_stardust_4, R.drawable.border_stardust_4_flag, framesType = context.getString(R.string.common_frames_sparkle), width = 100, rimResId = R.drawable.common_border_stardust_4, monthlyEdgeIcon = R.drawable.common_frames_stardust_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material, R.drawable.common_art_frame_page_desc, framesType = context.getString(R.string.common_frames_material), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_material_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_9, R.drawable.common_border_material_lace_flag, framesType = context.getString(R.string.common_frames_material), width = 158, rimResId = R.drawable.common_border_material_lace, monthlyEdgeIcon = R.drawable.common_frames_material_lace_banner, dayTypeText = "lace")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_10, R.drawable.common_border_material_greenery_flag, framesType = context.getString(R.string.common_frames_material), width = 159, rimResId = R.drawable.common_border_material_greenery, monthlyEdgeIcon = R.drawable.common_frames_material_greenery_banner, dayTypeText = "greenery")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_11, R.drawable.common_border_material_bluedye_flag, framesType = context.getString(R.string.common_frames_material), width = 160, rimResId = R.drawable.common_border_material_bluedye, monthlyEdgeIcon = R.drawable.common_frames_material_bluedye_banner, dayTypeText = "bluedye")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_12, R.drawable.common_border_material_pinkfloral_flag, framesType = context.getString(R.string.common_frames_material), width = 161, rimResId = R.drawable.common_border_material_pinkfloral, monthlyEdgeIcon = R.drawable.common_frames_material_pinkfloral_banner, dayTypeText = "pinkfloral")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_13, R.drawable.common_border_material_yellowfloral_flag, framesType = context.getString(R.string.common_frames_material), width = 162, rimResId = R.drawable.common_border_material_yellowfloral, monthlyEdgeIcon = R.drawable.common_frames_material_yellowfloral_banner, dayTypeText = "yellowfloral")
        )
        // List order is picker order, not id order. Here 103 comes before 108 to 111, and 114
        // comes before 112 and 113.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_1, R.drawable.common_border_material_flag_8, framesType = context.getString(R.string.common_frames_material), width = 103, rimResId = R.drawable.common_border_material_8, monthlyEdgeIcon = R.drawable.common_frames_material_8_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_8, R.drawable.common_border_material_flag_1, framesType = context.getString(R.string.common_frames_material), width = 108, rimResId = R.drawable.common_border_material_1, monthlyEdgeIcon = R.drawable.common_frames_material_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_2, R.drawable.common_border_material_flag_2, framesType = context.getString(R.string.common_frames_material), width = 109, rimResId = R.drawable.common_border_material_2, monthlyEdgeIcon = R.drawable.common_frames_material_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_3, R.drawable.common_border_material_flag_3, framesType = context.getString(R.string.common_frames_material), width = 110, rimResId = R.drawable.common_border_material_3, monthlyEdgeIcon = R.drawable.common_frames_material_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_4, R.drawable.common_border_material_flag_4, framesType = context.getString(R.string.common_frames_material), width = 111, rimResId = R.drawable.common_border_material_4, monthlyEdgeIcon = R.drawable.common_frames_material_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_7, R.drawable.common_border_material_flag_7, framesType = context.getString(R.string.common_frames_material), width = 114, rimResId = R.drawable.common_border_material_7, monthlyEdgeIcon = R.drawable.common_frames_material_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_5, R.drawable.common_border_material_flag_5, framesType = context.getString(R.string.common_frames_material), width = 112, rimResId = R.drawable.common_border_material_5, monthlyEdgeIcon = R.drawable.common_frames_material_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_material_6, R.drawable.common_border_material_flag_6, framesType = context.getString(R.string.common_frames_material), width = 113, rimResId = R.drawable.common_border_material_6, monthlyEdgeIcon = R.drawable.common_frames_material_6_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_1, R.drawable.common_single_ink, framesType = context.getString(R.string.common_frames_material), width = 116, rimResId = R.drawable.border_single_ink, monthlyEdgeIcon = R.drawable.common_frames_single_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_2, R.drawable.common_single_pencil, framesType = context.getString(R.string.common_frames_material), width = 117, rimResId = R.drawable.border_single_pencil, monthlyEdgeIcon = R.drawable.common_frames_single_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_single_item_3, R.drawable.common_single_antique_white, framesType = context.getString(R.string.common_frames_material), width = 118, rimResId = R.drawable.border_single_antique_white, monthlyEdgeIcon = R.drawable.common_frames_single_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute, R.drawable.common_teddy_frame_page_desc, framesType = context.getString(R.string.common_frames_cute), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_cute_desc))
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_1, R.drawable.common_border_cute_dot_flag, framesType = context.getString(R.string.common_frames_cute), width = 154, rimResId = R.drawable.common_border_cute_dot, monthlyEdgeIcon = R.drawable.common_frames_cute_dot_banner, dayTypeText = "dot")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_2, R.drawable.common_border_cute_dotred_flag, framesType = context.getString(R.string.common_frames_cute), width = 155, rimResId = R.drawable.common_border_cute_dotred, monthlyEdgeIcon = R.drawable.common_frames_cute_dotred_banner, dayTypeText = "dotred")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_cute_3, R.drawable.common_border_cute_plaid_flag, framesType = context.getString(R.string.common_frames_cute), width = 156, rimResId = R.drawable.common_border_cute_plaid, monthlyEdgeIcon = R.drawable.common_frames_cute_plaid_banner, dayTypeText = "plaid")
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_3, R.drawable.border_teddy_3_flag, framesType = context.getString(R.string.common_frames_cute), width = 84, rimResId = R.drawable.common_border_teddy_3, monthlyEdgeIcon = R.drawable.common_frames_teddy_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_1, R.drawable.border_teddy_1_flag, framesType = context.getString(R.string.common_frames_cute), width = 82, rimResId = R.drawable.common_border_teddy_1, monthlyEdgeIcon = R.drawable.common_frames_teddy_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_teddy_2, R.drawable.border_teddy_2_flag, framesType = context.getString(R.string.common_frames_cute), width = 83, rimResId = R.drawable.common_border_teddy_2, monthlyEdgeIcon = R.drawable.common_frames_teddy_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_1, R.drawable.common_border_doll_flag_1, framesType = context.getString(R.string.common_frames_cute), width = 59, rimResId = R.drawable.common_border_doll_1, monthlyEdgeIcon = R.drawable.common_frames_doll_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_5, R.drawable.common_border_doll_flag_5, framesType = context.getString(R.string.common_frames_cute), width = 63, rimResId = R.drawable.common_border_doll_5, monthlyEdgeIcon = R.drawable.common_frames_doll_5_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_4, R.drawable.common_border_doll_flag_4, framesType = context.getString(R.string.common_frames_cute), width = 62, rimResId = R.drawable.common_border_doll_4, monthlyEdgeIcon = R.drawable.common_frames_doll_4_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_2, R.drawable.common_border_doll_flag_2, framesType = context.getString(R.string.common_frames_cute), width = 60, rimResId = R.drawable.common_border_doll_2, monthlyEdgeIcon = R.drawable.common_frames_doll_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_7, R.drawable.common_border_doll_flag_3, framesType = context.getString(R.string.common_frames_cute), width = 101, rimResId = R.drawable.common_border_doll_7, monthlyEdgeIcon = R.drawable.common_frames_doll_7_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_6, R.drawable.common_border_doll_flag_6, framesType = context.getString(R.string.common_frames_cute), width = 64, rimResId = R.drawable.common_border_doll_6, monthlyEdgeIcon = R.drawable.common_frames_doll_6_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_doll_3, R.drawable.common_border_doll_flag_7, framesType = context.getString(R.string.common_frames_cute), width = 61, rimResId = R.drawable.common_border_doll_3, monthlyEdgeIcon = R.drawable.common_frames_doll_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_1, R.drawable.border_loving_heart_flag_1, framesType = context.getString(R.string.common_frames_cute), width = 104, rimResId = R.drawable.common_border_loving_hear_1, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_1_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_2, R.drawable.border_loving_heart_flag_2, framesType = context.getString(R.string.common_frames_cute), width = 105, rimResId = R.drawable.common_border_loving_hear_2, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_2_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_loving_heart_3, R.drawable.border_loving_heart_flag_3, framesType = context.getString(R.string.common_frames_cute), width = 106, rimResId = R.drawable.common_border_loving_hear_3, monthlyEdgeIcon = R.drawable.common_frames_loving_heart_3_banner)
        )
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_holiday, R.drawable.common_holiday_frame_page_desc, framesType = context.getString(R.string.common_frames_holiday), width = -1, rimResId = 0, monthlyType = 2, pageDesc = context.getString(R.string.common_frame_page_holiday_desc))
        )
        // The holiday tab holds only frame 139, the id that isLuckyCookie checks to switch
        // getFrameJson to the lucky file.
        monthlyList.add(
            CameraFramesBean(R.string.common_frames_holiday_8, R.drawable.common_border_holiday_8_flag, framesType = context.getString(R.string.common_frames_holiday), isHorizontal = true, width = 139, rimResId = R.drawable.common_border_holiday_8_small, monthlyEdgeIcon = R.drawable.common_frames_holiday_8_banner)
        )
        return monthlyList
    }

    /**
     * Uses cropMap when the frame id counts as frameless and finalSizeMap otherwise. Unknown size
     * ids fall back to 2040x2418. Example: size 3 with frame 0 gives 2196x1464, and with frame 6
     * gives 2788x2380. getBgRatio passes picFrameId as the second argument.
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

    /**
     * Same table choice as getRealSize, but returns a new Pair copy. An unknown size id yields 0x0
     * instead of a fallback size.
     */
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
     * Uses currentSize, with cropMap without a frame and finalSizeMap with one (currBorderId).
     * Returns null when currentSize has no entry.
     */
    fun getUIPair(): Pair<Int, Int>? {
        // Fits the table size to 81.2% of the screen width. Example with the defaults: currentSize
        // 3 and frame 0 take cropMap's 2196x1464, a ratio of 1.5. On a 1080-pixel screen that
        // gives 876 wide and 584 high. Returns null when currentSize is not a table key.
        val map = if (isNotFrame(currBorderId)) cropMap else finalSizeMap
        map[currentSize]?.let {
            val screenWidth = ScreenUtils.getScreenSize(BeboBaseApplication.context)[0]
            val targetWidth = screenWidth * 0.812f
            val whRatio: Float = it.first.toFloat() / it.second.toFloat()
            val targetHeight = (targetWidth / whRatio).toInt()

            // Size 2 is fitted to the screen height instead. Its height is the screen height minus
            // 188, plus 60, minus 170, each converted with dp2px. Its width follows from the table
            // ratio.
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
     * Scales the bitmap to getUIPair's size via FileUtils. It returns null for a null input and
     * also when currentSize has no table entry, so callers get null rather than the unscaled
     * bitmap.
     */
    fun pressBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        getUIPair()?.let {
            Log.d("size----" + it.first + "----" + it.second)
            return FileUtils.get().scaleBitmap(bitmap, it.first, it.second)
        }

        return null
    }

    /**
     * Frame ids 0 and 95 count as frameless. The default argument 0 makes a bare call return true.
     */
    fun isNotFrame(exportPicQuality: Int = 0): Boolean {
        return (exportPicQuality == 0 || exportPicQuality == 95)
    }

    /**
     * Entry point for each setting change. It stores the setting and the export background. It
     * rebuilds prepareBitmap and placeBitmap when size, negative or frame id differ from the last
     * call, or when no prepareBitmap exists yet.
     */
    fun observerUserSetting(userSetting: UserSetting) {

        mUserSetting = userSetting
        exportPicBgEnum = userSetting.exportPicBg

        Log.d("observerUserSetting", "exportPicBgEnum: ==" + prepareBitmap)
        // checkIsNeedNewBitmap sits left of ||, so it always runs and updates the tracked fields
        // before generatePlaceBitmap's getUIPair reads them. With the operands swapped, a null
        // prepareBitmap would short-circuit the call and leave stale fields.
        if (checkIsNeedNewBitmap(userSetting) || prepareBitmap == null) {
            generateNewPrepareBitmap(userSetting)
            placeBitmap = generatePlaceBitmap(userSetting)
        }
    }

    /**
     * Border 139 uses the lucky file when the frame is not custom, the text is non-empty and
     * checkLuckyBorderFileExist finds the file. Every other case uses the border PNG named by
     * getBorderById. Coordinates come from coordinateSizeMap by enum name, and the !! throws when
     * that name is absent.
     */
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
        val borderFileString = if (!isCustom && luckyString.isNotEmpty() && isLuckyCookie(borderId) && checkLuckyBorderFileExist(borderId,sizeType,luckyString)) {
            BeboBaseApplication.context.filesDir.absolutePath + "/lucky/" + luckyString.replaceSpacesAndPunctuation() + "_$sizeName" + ".png"
        } else {
            BeboBaseApplication.context.filesDir.absolutePath + "/camera_config/border/" + getBorderById(borderId, sizeName,sizeType) + ".png"
        }


        val resource = Resource(borderFileString, 1)

        return ResourceAndFrame(resource,coordinate!!)
    }

    /**
     * Tab labels in the same order as the groups in getCameraFramesData. Only the first, basic, is
     * marked true.
     */
    fun getFrameTypeData(): List<SingleItemBean> {
        val list = mutableListOf<SingleItemBean>()
        val context = BeboBaseApplication.context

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

    /**
     * Free frame ids are 1 to 3, 6 to 17, 87 to 88 and 131 to 141. For example, 131 and 139 are
     * free, while 130 and 4 are not.
     */
    fun isFreeFrames(border: Int): Boolean {
        return (border in 1..3) || (border in 87..88) || (border in 6..17) || (border in 131..141)
    }

    /**
     * Maps a position to an id through the chosen order, then checks the pro set. A position past
     * the end returns false. Example: position 1 is id 47 when filtered, which needs pro, and id
     * 40 when not filtered, which does not.
     */
    fun isBkgdNeedPro(id: Int,isA1: Boolean = true): Boolean{
        val realId = bkgdOrder(isA1).getOrNull(id)?:return false
        return BKGD_PRO_ITEMS.contains(realId)
    }

    /**
     * Brushes 0 to 4 and 9 are free. Every other brush id returns false.
     */
    fun isFreeBrush(brush: Int): Boolean {
        return (brush == 1) || (brush == 2) || (brush == 3) || (brush == 0)|| (brush == 4)|| (brush == 9)
    }

    /**
     * Reads the flag stored under get_free_negative_<negative>, defaulting to false when it was
     * never written. The elvis turns a null from SpUtils into false.
     */
    fun getFreeNegative(negative: String): Boolean{
        val sharePreFreeNegative =
            SpUtils.getBoolean("get_free_negative_" + negative, false)
        return sharePreFreeNegative ?: false
    }

    fun isEyeFilm(negative: String): Boolean{
        return (negative == "SE1" || negative == "SE2")
    }

    /**
     * C1, C2, Original and BW1 are free outright. Any other negative is free once its preference
     * flag is set. Because the preference read comes before the C1 test, it still runs for C1.
     */
    fun isFreeFilm(negative: String): Boolean{
        return (negative == "C2") || (negative == "Original") || (negative == "BW1") || getFreeNegative(negative) || (negative == "C1")
    }

    /**
     * 139 is the fortune-cookie entry in getBorderListData. getFrameJson uses this check to pick
     * the lucky text file for it.
     */
    fun isLuckyCookie(border: Int): Boolean{
        return border == 139
    }
    /**
     * 157 is the book-of-answers peel-apart entry, which maps only the tear size.
     */
    fun isBookOfAnswers(border: Int): Boolean{
        return border == 157
    }
    
    /**
     * Bottom margin of the lucky text band, per size id, in pixels of the bitmap given to
     * addLuckyString2Bitmap. Unknown ids use 311, the same as size 1.
     */
    fun getLuckyTextRealMargin(sizeType: Int): Float{
        return when(sizeType){
            0 -> 344f
            1 -> 311f
            2 -> 261f
            3 -> 263f
            else -> 311f
        }
    }

    /**
     * Maximum line width for lucky text, per size id. Unknown ids share size 2's 1086.
     */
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
     * Computes the crop size from the bitmap width for each shape. CIRCLE and SQUARE give width ×
     * width. MINI gives 2:3, clamped to the height. WIDE gives 3:2. TEAR gives 3:4. Any other enum
     * gives 0x0. Unlike MINI, WIDE and TEAR do not clamp to the bitmap height.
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
            // Example: a 1000x1200 bitmap first asks for 1500 high. That exceeds 1200, so the
            // height becomes 1200 and the width 1200 × 0.6666 = 799.
            EditCameraSizeEnums.MINI -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth * 1.5f).toInt()
                if(targetHeight > editBitmap.height){
                    targetHeight = editBitmap.height
                    targetWidth = (targetHeight * 0.6666f).toInt()
                }
            }
            EditCameraSizeEnums.WIDE -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth * 0.6666f).toInt()
            }
            // Example: a width of 900 gives a height of 900 / 3 × 4 = 1200.
            EditCameraSizeEnums.TEAR -> {
                targetWidth = editBitmap.width
                targetHeight = (targetWidth.toFloat() / 3f * 4f).toInt()
            }
            else -> {}
        }
        return Pair(targetWidth,targetHeight)
    }

    /**
     * Theme weights are 30, 20, 20, 15 and 15 out of 100 for new_year, healing, love, luck and
     * grit. A new Random seeded from the clock picks the theme. The sentence comes from
     * list.random(), which uses Kotlin's default Random.
     */
    fun getRandomLuckyCookieText(): String{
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

    /**
     * Draws 1 to 100 inclusive and picks a pool by thresholds 30, 55, 75 and 95, so the rare pool
     * gets 5 of 100 draws. The chosen answer is wrapped in curly single quotes.
     */
    fun getRandomBookAnswerText(): String{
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

    companion object {
        private var instance: MergerBitmapHelper? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        @JvmStatic
        fun get(): MergerBitmapHelper {
            if (instance == null) {
                instance = MergerBitmapHelper()
            }
            return instance!!
        }

        /**
         * Fits a target video size to the first encoder for the MIME type: scale down to the upper
         * limits, align down, raise to the lower limits, then search down until isSizeSupported
         * accepts it. Example: with limits 1920x1080 and alignment 16, 4000x3000 scales to
         * 1920x1440, then to 1440x1080, and aligns to 1440x1072.
         */
        @JvmStatic
        fun findClosestEncoderResolution(
            targetWidth: Int,
            targetHeight: Int,
            mimeType: String = MediaFormat.MIMETYPE_VIDEO_AVC
        ): Pair<Int, Int> {
            // 选择第一个匹配的编码器
            val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            // Takes the first encoder that advertises the MIME type. With no such encoder, no
            // capabilities or no video capabilities, the target size is returned unchanged.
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
                // Width is clamped first and height scaled by the same factor. The height check
                // that follows can then shrink both again, so the aspect ratio is kept through
                // both steps.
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
            // Integer division floors both sides to a multiple of the alignment, so the aligned
            // size never exceeds the scaled one.
            var alignedHeight = (h.toInt() / heightAlignment) * heightAlignment

            // 不低于支持范围的下限
            alignedWidth = alignedWidth.coerceAtLeast(supportedWidths.lower)
            alignedHeight = alignedHeight.coerceAtLeast(supportedHeights.lower)

            // 仍不支持时：先逐步缩小宽度，宽度到下限后缩小高度并重置宽度
            while (!videoCaps.isSizeSupported(alignedWidth, alignedHeight)) {
                // Steps the width down one alignment unit at a time while it stays at or above the
                // lower bound. When it cannot go lower, the height drops one unit and the width
                // restarts. The loop ends once a size is supported or the height would fall below
                // its lower bound, in which case the last tried size is returned.
                val widthCandidate = alignedWidth - widthAlignment
                if (widthCandidate >= supportedWidths.lower) {
                    alignedWidth = widthCandidate
                    continue
                }
                val heightCandidate = alignedHeight - heightAlignment
                if (heightCandidate < supportedHeights.lower) break
                // The width restarts from the original targetWidth, aligned and clamped to the
                // supported range, not from the downscaled w.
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

        // 各尺寸的裁剪宽高
        val cropMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(1765, 1765),
            2 to Pair(1252, 1878),
            3 to Pair(2196, 1464),
            1 to Pair(1780, 1780),
            6 to Pair(1800, 2400)
        )
        /**
         * finalSizeMap holds the full framed canvas sizes, keyed by camera size id; cropMap, just
         * above, holds the photo window sizes under the same keys. generateNewPrepareBitmap,
         * generatePlaceBitmap, getRealSize, getRealRenderSize and getUIPair all look sizes up in
         * these tables.
         */
        val finalSizeMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(2425, 2881),
            2 to Pair(1828, 2800),
            3 to Pair(2788, 2380),
            1 to Pair(2440, 2818),
            6 to Pair(2240, 2840)
        )
        /**
         * Top-left of the photo window inside a finalSizeMap canvas. Each x equals half the width
         * left over by the window, which centers it horizontally. For size 0, 330 + 1765 + 330 =
         * 2425. For size 6, 220 + 1800 + 220 = 2240.
         */
        val borderOffsetMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(330, 384),
            2 to Pair(288, 309),
            3 to Pair(296, 344),
            1 to Pair(330, 342),
            6 to Pair(220, 220)
        )
    }

}
