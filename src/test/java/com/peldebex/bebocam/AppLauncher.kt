package com.peldebex.bebocam

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendStandIn
import com.peldebex.bebocam.module_home.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** Starts the app as its launcher does, against the backend stand-in; shared by the job tests and the start. */
object AppLauncher {

    fun launch(): MainActivity {
        System.setProperty("bebocam.api.url", BackendStandIn.start())
        // Robolectric's native graphics runtime finds its buffer classes on first use, and a worker
        // thread that comes first can't; so the first use is here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    fun settle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
