package com.peldebex.bebocam.module_common.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.peldebex.bebocam.module_common.bean.FrameCoordinate
import com.peldebex.bebocam.module_common.bean.bean.BorderBen
import com.peldebex.bebocam.module_common.bean.bean.CameraFramesBean
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting

class MergerBitmapHelper {

    // 是否来自媒体库 若处理的是相机拍摄的则false
    private var isFromMediaLib = false
    /**
     * Values last seen by checkIsNeedNewBitmap, used to detect a change in the setting.
     */
    private var currentSize = 3
    private var currentNegative = "C1"
    private var exportPicBgEnum = ExportPicBgEnum.WHITE
    private var currBorderId = 0


    private var mUserSetting: UserSetting? = null
    private var prepareBitmap: Bitmap? = null
    private var placeBitmap: Bitmap? = null
    /**
     * Built on first access only; Kotlin's default lazy is synchronized, so concurrent first reads
     * build it once.
     */
    val borderList: List<BorderBen> by lazy { getBorderListData() }
    val framesList: List<CameraFramesBean> by lazy { getCameraFramesData() }

    /**
     * Looked up by string key; any other key yields null. "FULL" spans 0 to 1, "NONE" is all zero,
     * and every other value lies between 0 and 1.
     */
    private val coordinateSizeMap: HashMap<String, FrameCoordinate> = hashMapOf(
        "MINI" to FrameCoordinate(0.158f, 0.11f, 0.687f, 0.673f),
        "WIDE" to FrameCoordinate(0.106f, 0.145f, 0.789f, 0.616f),
        "SQUARE" to FrameCoordinate(0.135f, 0.121f, 0.731f, 0.633f),
        "NONE" to FrameCoordinate(0f, 0f, 0f, 0f),
        "CIRCLE" to FrameCoordinate(0.136f, 0.133f, 0.730f, 0.615f),
        "FULL" to FrameCoordinate(0f, 0f, 1f, 1f),
        "TEAR" to FrameCoordinate(0.0982f, 0.0775f, 0.8050f, 0.8460f)
    )

    /**
     * Five categories of ten lines each.
     */
    private val luckyCookieTextList = mapOf(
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
     * Five quote groups of eight entries each.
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
     * Holds each id from 1 to 59 once; the list order is the display order.
     */
    private val BKGD_ORDER = listOf(
        1, 40, 41, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59,
        2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
        20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35,
        36, 37, 38, 39, 42, 43, 44, 45, 46
    )

    /**
     * All six ids also appear in BKGD_ORDER.
     */
    private val BKGD_EFFECT_FILTER: Set<Int> = setOf(38, 39, 40, 41, 45, 46)
    private val BKGD_PRO_ITEMS: Set<Int> = setOf(
        3, 5, 7, 9, 12, 13, 14, 18, 20, 21,
        25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
        35, 36, 37, 38, 39, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59
    )

    fun addWhiteBgForPic(path: String, picInfo: PicInfo): Bitmap {
        // decodeFile gives null for a missing or undecodable file, so this throws
        // NullPointerException instead of returning.
        val bitmap = BitmapFactory.decodeFile(path)!!
        return getBgSizeWithBackground(picInfo, bitmap)
    }

    fun addWhiteBgForPic(
        bitmap: Bitmap,
        picInfo: PicInfo,
        fromMediaLib: Boolean = false,
        backgroundBitmap: Bitmap? = null
    ): Bitmap {
        // Equivalent to isFromMediaLib = fromMediaLib. The flag always reflects the most recent
        // call of this overload.
        if (fromMediaLib) {
            isFromMediaLib = true
        } else if (isFromMediaLib) {
            isFromMediaLib = false
        }
        // Transparent output returns the input bitmap itself: no padding and no background, even
        // without a frame.
        if (picInfo.picBgColor == ExportPicBgEnum.TRANSPARENT.value) {
            return bitmap
        }
        var source = bitmap
        if (isNotFrame(picInfo.picFrameId)) {
            // 无边框时四周各留出 100 像素的透明边距
            val padded = Bitmap.createBitmap(bitmap.width + 200, bitmap.height + 200, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(padded)
            canvas.drawColor(0)
            canvas.drawBitmap(bitmap, 100f, 100f, null)
            source = padded
        }
        return getBgSizeWithBackground(picInfo, source, backgroundBitmap)
    }

    private fun bkgdOrder(filterEffect: Boolean): List<Int> {
        return if (filterEffect) {
            // Keeps the order of BKGD_ORDER and drops the six ids in BKGD_EFFECT_FILTER, so 59
            // entries become 53.
            BKGD_ORDER.filter { !BKGD_EFFECT_FILTER.contains(it) }
        } else {
            BKGD_ORDER
        }
    }

    /**
     * Returns true when the size, negative or frame differs from the previous call, and stores the
     * new values as it goes. A second call with the same setting therefore returns false, and a
     * first call matching the initial 3, "C1", 0 also returns false.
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
     * Greedy wrap on whitespace; runs of spaces, tabs or newlines collapse to one break. Empty
     * text gives an empty list.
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
                    // A word wider than maxWidth is cut by character. Each full chunk, and also
                    // its last piece, becomes a finished line, so the next word always starts a
                    // new line.
                    var line = StringBuilder()
                    for (ch in token) {
                        if (paint.measureText(line.toString() + ch) <= maxWidth) {
                            line.append(ch)
                        } else {
                            if (line.isNotEmpty()) lines.add(line.toString())
                            // A single character wider than maxWidth still gets its own line
                            // rather than being dropped.
                            line = StringBuilder().append(ch)
                        }
                    }
                    if (line.isNotEmpty()) lines.add(line.toString())
                }
            } else {
                // The joining space counts toward the width.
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
        if (sb.isNotEmpty()) lines.add(sb.toString())
        return lines
    }

    companion object {
        private var instance: MergerBitmapHelper? = null

        // 各尺寸的裁剪宽高
        private val cropMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(1765, 1765),
            2 to Pair(1252, 1878),
            3 to Pair(2196, 1464),
            1 to Pair(1780, 1780),
            6 to Pair(1800, 2400)
        )
        private val finalSizeMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(2425, 2881),
            2 to Pair(1828, 2800),
            3 to Pair(2788, 2380),
            1 to Pair(2440, 2818),
            6 to Pair(2240, 2840)
        )
        private val borderOffsetMap: HashMap<Int, Pair<Int, Int>> = hashMapOf(
            0 to Pair(330, 384),
            2 to Pair(288, 309),
            3 to Pair(296, 344),
            1 to Pair(330, 342),
            6 to Pair(220, 220)
        )
    }

}
