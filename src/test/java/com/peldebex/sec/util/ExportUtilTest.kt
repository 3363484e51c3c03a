/*
 * Runs ExportUtil on a 40x30 all-red bitmap with a one-filter lut description and a 20x16 size,
 * then checks that the completion callback fired exactly once, that the processor passed to the
 * other callback carried the description's filter list, and that the result is 20x16 and red at
 * two opposite corners.
 */
package com.peldebex.sec.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.peldebex.sec.nativeInterface.NativeLibraryLoader
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportUtilTest {

    @Test
    fun exportsPictureAtRenderSizeWithDescriptionOnce() {
        NativeLibraryLoader.setAppContext(ApplicationProvider.getApplicationContext())
        val description = """{"filters":["lut"],"lut":{"resourceName":"film.jpg","strength":0.95}}"""
        val calls = AtomicInteger()
        val done = CountDownLatch(1)
        // These are written from the callbacks; the countDown after the writes and the await
        // before the asserts make the writes visible here.
        var result: Bitmap? = null
        var seenFilters = ""
        ExportUtil("").exportBitmapWithBitmap(
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            EffectProcessor.Size(20, 16), "/nowhere", description, 0L,
            { processor -> seenFilters = JSONObject(processor.effectDescription).getJSONArray("filters").toString() }
        ) { bitmap ->
            result = bitmap
            calls.incrementAndGet()
            done.countDown()
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // Gives a second, late completion time to raise calls above 1, since the latch alone opens
        // at the first call.
        Thread.sleep(200)
        assertEquals(1, calls.get())
        assertEquals("""["lut"]""", seenFilters)
        assertEquals(20 to 16, result!!.width to result!!.height)
        assertEquals(Color.RED, result!!.getPixel(0, 0))
        assertEquals(Color.RED, result!!.getPixel(19, 15))
    }
}
