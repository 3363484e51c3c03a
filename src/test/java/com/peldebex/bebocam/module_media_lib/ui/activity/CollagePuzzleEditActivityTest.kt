package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollagePuzzleEditActivityTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    @Test
    fun aPuzzleOfGivenPicturesExportsAJpegOfTheTemplatesSize() {
        val photo = File(app.filesDir, "100_C2.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Template 1 is 375 × 500 with one photo
        val intent = Intent(app, CollagePuzzleEditActivity::class.java)
            .putExtra("templateIndex", 1)
            .putStringArrayListExtra("photoPaths", arrayListOf(photo.path))

        val controller = Robolectric.buildActivity(CollagePuzzleEditActivity::class.java, intent).setup()
        idle()
        val page = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val topBar = page.getChildAt(0) as ViewGroup
        topBar.getChildAt(1).performClick()
        idle()

        val exported = File(app.filesDir, "collage_path").listFiles()!!.single()
        assertEquals("jpg", exported.extension)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(exported.path, bounds)
        assertEquals("image/jpeg", bounds.outMimeType)
        // 1024 wide at the template's proportions, give or take the canvas's whole pixels
        assertEquals(1024, bounds.outWidth)
        assertEquals(500f / 375f, bounds.outHeight / 1024f, 0.01f)
        // The given picture fills the template's photo frame in the middle
        val center = BitmapFactory.decodeFile(exported.path).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue(Color.red(center) > 200 && Color.green(center) < 60 && Color.blue(center) < 60)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        controller.pause().stop().destroy()
    }
}
