package com.peldebex.sec.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraXInstanceTest {

    @After
    fun clearPicture() {
        System.clearProperty("bebocam.camera.picture")
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun captureYieldsTheNamedPicture() {
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File.createTempFile("shot", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty("bebocam.camera.picture", file.path)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        var opened: Boolean? = null
        val camera = CameraXInstance.getInstance(activity) { opened = it }
        idleUntil { opened != null }
        assertEquals(true, opened)

        var shot: Bitmap? = null
        camera.takePicture({ bitmap, _ -> shot = bitmap }, false)
        idleUntil { shot != null }
        assertEquals(64 to 48, shot!!.width to shot!!.height)
        val pixel = shot!!.getPixel(32, 24)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
    }
}
