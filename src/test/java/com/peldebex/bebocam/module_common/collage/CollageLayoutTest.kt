/*
 * Checks CollageLayout.parse on a template JSON: the content size gives the size and the rate
 * mode, subViews are split by className into photo slots and texts, an unknown className is left
 * out, and otherViews become stickers.
 */
package com.peldebex.bebocam.module_common.collage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollageLayoutTest {

    @Test
    fun templateConfigGivesSlotsTextsAndStickersInOrder() {
        val layout = CollageLayout.parse(
            """{"contentViewSize":"{1080,1440}","backgroundImageName":"bg",
               "subViews":[
                 {"className":"TKLibraryPhotoItemView","frame":"{{10,20},{300,400}}","transform":"0,2"},
                 {"className":"Unknown","frame":"{{0,0},{1,1}}"},
                 {"className":"TKEditFontShapeView","frame":"{{5,6},{7,8}}","text":"hi","fontSize":20}],
               "otherViews":[{"frame":"{{1,2},{3,4}}","imageName":"star"}]}"""
        )
        assertEquals(1080f to 1440f, layout.contentSize)
        // For a content size of 1080 by 1440, the rate mode is 1.
        assertEquals(1, layout.rateMode)
        // The frame string becomes the rect (10, 20, 300, 400), and the transform "0,2" is held as
        // 90f and 2f.
        assertEquals(listOf(CollageLayout.PhotoSlot(CollageGeometry.RectF(10f, 20f, 300f, 400f), 90f, 2f)), layout.slots)
        val text = layout.texts.single()
        assertEquals("hi" to 20f, text.text to text.fontSizePt)
        // The text gives no colour, and the colour comes out as "FFFFFF".
        assertEquals("FFFFFF", text.colorHex)
        assertEquals("star", layout.stickers.single().imageName)
    }
}
