package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.FrameCoordinate
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The picture rules of the camera and the editor: export composition, frames, pro checks, lucky texts, crops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BeboBaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MergerBitmapHelperTest {

    private val helper = MergerBitmapHelper.get()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun solid(w: Int, h: Int, color: Int) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun picInfo(frameId: Int, ratio: Int, bg: Int) =
        PicInfo().apply { picFrameId = frameId; bgRatio = ratio; picBgColor = bg }

    private fun assetBitmap(path: String): Bitmap = context.assets.open(path).use {
        BitmapFactory.decodeStream(it).copy(Bitmap.Config.ARGB_8888, true)
    }

    /** Bounds (left, top, right, bottom) of the pixels that differ between the two bitmaps, or null. */
    private fun changed(before: Bitmap, after: Bitmap): IntArray? {
        var box: IntArray? = null
        for (y in 0 until before.height) for (x in 0 until before.width) {
            if (before.getPixel(x, y) != after.getPixel(x, y)) {
                box = box?.also {
                    it[0] = minOf(it[0], x); it[1] = minOf(it[1], y); it[2] = maxOf(it[2], x); it[3] = maxOf(it[3], y)
                } ?: intArrayOf(x, y, x, y)
            }
        }
        return box
    }

    @Test
    fun exportPadsAFramelessPictureAndFillsTheChosenRatioWithTheBackground() {
        // Frameless: 100 px of transparent padding around, then 1:1 on black keeps the 500 px width
        val out = helper.addWhiteBgForPic(solid(300, 200, Color.BLUE), picInfo(0, 1, ExportPicBgEnum.BLACK.value))
        assertEquals(500 to 500, out.width to out.height)
        assertEquals(Color.BLACK, out.getPixel(250, 20))
        assertEquals(Color.BLACK, out.getPixel(50, 250))
        assertEquals(Color.BLUE, out.getPixel(250, 250))

        // With a frame there is no padding; 9:16 keeps the height and centres the scaled picture
        val tall = helper.addWhiteBgForPic(solid(400, 400, Color.BLUE), picInfo(1, 4, ExportPicBgEnum.RED.value))
        assertEquals(225 to 400, tall.width to tall.height)
        assertEquals(context.getColor(com.peldebex.bebocam.module_common.R.color.common_color_5F0E0E), tall.getPixel(112, 20))
        assertEquals(Color.BLUE, tall.getPixel(112, 200))

        // A colour of its own is painted as it is; the original ratio leaves no band
        val own = helper.addWhiteBgForPic(solid(300, 200, Color.BLUE), picInfo(0, 0, Color.GREEN))
        assertEquals(500 to 400, own.width to own.height)
        assertEquals(Color.GREEN, own.getPixel(50, 200))

        // Transparent export hands the picture back untouched, frame or not
        val pic = solid(300, 200, Color.BLUE)
        assertSame(pic, helper.addWhiteBgForPic(pic, picInfo(0, 1, ExportPicBgEnum.TRANSPARENT.value)))
    }

    @Test
    fun imageAndBlurredBackgroundsComeFromTheGivenPicture() {
        val pic = solid(400, 400, Color.BLUE)
        val image = helper.addWhiteBgForPic(pic, picInfo(1, 7, ExportPicBgEnum.IMAGE.value), backgroundBitmap = solid(40, 40, Color.RED))
        assertEquals(400 to 225, image.width to image.height)
        assertEquals(Color.RED, image.getPixel(20, 112))

        // A white stripe on black: blurred, the band shows it grey instead of white
        val stripe = solid(400, 400, Color.BLACK).apply {
            for (y in 0 until 400) for (x in 40 until 120) setPixel(x, y, Color.WHITE)
        }
        val blurred = helper.addWhiteBgForPic(pic, picInfo(1, 7, ExportPicBgEnum.BLUR.value), backgroundBitmap = stripe)
        val grey = Color.red(blurred.getPixel(80, 5))
        assertTrue("grey in the stripe, was $grey", grey in 30..225)
        assertEquals(Color.BLUE, blurred.getPixel(200, 112))
    }

    @Test
    fun ratiosOfTheBackgroundMenu() {
        val pic = solid(300, 200, Color.BLUE)
        val expected = mapOf(0 to 1.5f, 1 to 1f, 2 to 2f / 3, 3 to 0.75f, 4 to 9f / 16, 5 to 4f / 3, 7 to 16f / 9, 8 to 1.5f)
        expected.forEach { (ratio, value) ->
            assertEquals("ratio $ratio", value, helper.getBgRatio(picInfo(1, ratio, 0), pic), 0.0001f)
        }
        // Without a picture the original ratio is the export size of the frame and camera size
        assertEquals(2440f / 2818, helper.getBgRatio(picInfo(1, 0, 0).apply { picSize = 1 }), 0.0001f)
        assertEquals(-2f, helper.getBgRatio(picInfo(1, 9, 0), pic))
    }

    @Test
    fun frameLookupGivesTheBorderFileOfTheCameraSizeAndItsPhotoWindow() {
        assertEquals("border_base_bebowhite_circle", helper.getBorderById(1, "circle", 0))
        assertNull(helper.getBorderById(1, "tear", 0))
        assertNull(helper.getBorderById(3, "circle", 0))
        assertNull(helper.getBorderById(1, null, 0))
        // Frames 4 and 5 draw one of the random base borders
        assertTrue(helper.getBorderById(4, "mini", 2)!!.matches(Regex("border_base_white_mini_[1-4]")))
        assertTrue(helper.getBorderById(5, "wide", 3)!!.matches(Regex("border_base_black_wide_[1-4]")))

        val borderDir = context.filesDir.absolutePath + "/camera_config/border/"
        val square = helper.getFrameJson(2, EditCameraSizeEnums.SQUARE.id, "", false)
        assertEquals(borderDir + "border_base_beboblack_square.png", square.resource.path)
        assertEquals(FrameCoordinate(0.135f, 0.121f, 0.731f, 0.633f), square.frameCoordinate)

        // The lucky-cookie frame uses the sticker made for its text once that file exists
        val luckyFile = File(context.filesDir, "lucky/Good_luck_circle.png")
        assertEquals(borderDir + "border_holiday_fortune_cookie_circle.png",
            helper.getFrameJson(139, 0, "Good luck!", false).resource.path)
        luckyFile.parentFile!!.mkdirs()
        luckyFile.writeBytes(byteArrayOf(1))
        assertEquals(luckyFile.absolutePath, helper.getFrameJson(139, 0, "Good luck!", false).resource.path)
        assertEquals(borderDir + "border_holiday_fortune_cookie_circle.png",
            helper.getFrameJson(139, 0, "Good luck!", true).resource.path)
    }

    @Test
    fun everyBorderAFrameNamesShipsWithTheAppAndEachFrameShowsItsOwnRim() {
        val shipped = context.assets.list("camera_config/border")!!.toSet()
        helper.borderList.filter { it.id != 4 && it.id != 5 }.flatMap { it.borderMapList.values }.forEach {
            assertTrue("$it.png", "$it.png" in shipped)
        }
        // The frame catalogue points at borders that exist, apart from the frameless entries
        val ids = helper.borderList.map { it.id }.toSet()
        helper.getCameraFramesData().filter { it.itemType == 0 }.forEach {
            assertTrue("frame ${it.id}", it.id in ids)
        }
        val rims = helper.getCameraFramesData().filter { it.itemType == 0 && it.smallIcon != 0 }.groupBy { it.smallIcon }
        assertEquals(emptyList<Int>(), rims.filterValues { it.size > 1 }.values.map { it.map { f -> f.id } })
    }

    @Test
    fun onlyTheFreeFramesFilmsBrushesAndBackgroundsPassWithoutPro() {
        assertEquals((1..3) + (6..17) + (87..88) + (131..141), (0..200).filter { helper.isFreeFrames(it) })
        assertEquals(listOf(0, 1, 2, 3, 4, 9), (0..14).filter { helper.isFreeBrush(it) })

        listOf("C1", "C2", "Original", "BW1").forEach { assertTrue(it, helper.isFreeFilm(it)) }
        assertFalse(helper.isFreeFilm("C3"))
        // A film handed out for free is free from then on
        SpUtils.putBoolean("get_free_negative_C3", true)
        assertTrue(helper.isFreeFilm("C3"))
        assertFalse(helper.isFreeFilm("C4"))

        // Positions count in the order the background menu shows; the collage menu leaves out
        // the effect backgrounds
        assertFalse(helper.isBkgdNeedPro(0, false))
        assertFalse(helper.isBkgdNeedPro(1, false))
        assertTrue(helper.isBkgdNeedPro(1, true))
        assertTrue(helper.isBkgdNeedPro(17, false))
        assertFalse(helper.isBkgdNeedPro(59, false))
    }

    @Test
    fun theLuckyTextSitsInTheLabelOfTheBorderAndTheAnswerInTheMiddle() {
        val border = assetBitmap("camera_config/border/border_holiday_fortune_cookie_circle.png")
        val before = border.copy(Bitmap.Config.ARGB_8888, false)
        val text = helper.getRandomLuckyCookieText()
        assertTrue(helper.luckyCookieTextList.values.any { text in it })

        val drawn = helper.addLuckyString2Bitmap(border, 0, text)
        val box = changed(before, drawn)!!
        val labelBottom = border.height - helper.getLuckyTextRealMargin(0)
        val margin = (border.width - helper.getLuckyTextRealWidth(0)) / 2
        assertTrue(box.contentToString(), box[1] >= labelBottom - 214 && box[3] <= labelBottom)
        assertTrue(box.contentToString(), box[0] >= margin && box[2] <= border.width - margin)

        // A text taller than the label is left out rather than spilling over the picture
        val long = assetBitmap("camera_config/border/border_holiday_fortune_cookie_circle.png")
        assertNull(changed(before, helper.addLuckyString2Bitmap(long, 0, "luck ".repeat(200))))

        val answer = helper.getRandomBookAnswerText()
        assertTrue(answer, answer.startsWith("‘") && answer.endsWith("’"))
        val photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        val withAnswer = helper.addBookAnswerText2Bitmap(photo.copy(Bitmap.Config.ARGB_8888, true), answer)
        val answerBox = changed(photo, withAnswer)!!
        assertTrue(answerBox.contentToString(), answerBox[0] >= 100 && answerBox[2] <= 900)
        assertTrue(answerBox.contentToString(), answerBox[1] < 500 && answerBox[3] > 500)
    }

    @Test
    fun picturesAreCutToTheShapeOfTheCameraSize() {
        fun size(w: Int, h: Int, e: EditCameraSizeEnums) = helper.sourceBitmapCropSize(solid(w, h, 0), e)
        assertEquals(1000 to 1000, size(1000, 1200, EditCameraSizeEnums.CIRCLE))
        assertEquals(1000 to 1000, size(1000, 1200, EditCameraSizeEnums.SQUARE))
        assertEquals(1000 to 1500, size(1000, 2000, EditCameraSizeEnums.MINI))
        assertEquals(799 to 1200, size(1000, 1200, EditCameraSizeEnums.MINI))
        assertEquals(1000 to 666, size(1000, 1200, EditCameraSizeEnums.WIDE))
        assertEquals(1000 to 1333, size(1000, 1200, EditCameraSizeEnums.TEAR))
        assertEquals(0 to 0, size(1000, 1200, EditCameraSizeEnums.FULL))

        val source = solid(1000, 1200, Color.WHITE).apply { for (x in 0 until 1000) setPixel(x, 267, Color.RED) }
        val wide = helper.cropBitmapWithSize(source, EditCameraSizeEnums.WIDE.id, 1)
        assertEquals(1000 to 666, wide.width to wide.height)
        // centred: the cut drops 267 rows at the top
        assertEquals(Color.RED, wide.getPixel(500, 0))
        // taller than the picture: scaled up to cover the tear shape
        assertEquals(1000 to 1333, helper.cropBitmapWithSize(source, EditCameraSizeEnums.TEAR.id, 1).let { it.width to it.height })
        // an unknown size leaves the picture as it is
        assertSame(source, helper.cropBitmapWithSize(source, 9, 1))
    }
}
