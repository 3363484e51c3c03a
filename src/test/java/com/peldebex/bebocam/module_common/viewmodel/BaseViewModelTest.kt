package com.peldebex.bebocam.module_common.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.database.awaitFirst
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
class BaseViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()
    private val viewModel = app.inject(BaseViewModel())

    @Test
    fun aSavedPictureIsWrittenWithItsPicInfoRow() {
        val saved = CompletableFuture<Uri>()
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val picInfo = PicInfo().apply { picPath = File(app.filesDir, "pic.jpg").absolutePath }

        viewModel.saveImage("pic", bitmap = bitmap, picInfo = picInfo, format = Bitmap.CompressFormat.JPEG) {
            saved.complete(it)
        }
        val uri = awaitOnMain(saved)

        val file = File(uri.path!!)
        assertEquals(File(app.filesDir, "pic.jpg"), file)
        assertTrue(file.length() > 0)
        val row = app.appDatabase.picInfoSettingDao().query().awaitFirst { it.isNotEmpty() }.single()
        assertEquals(picInfo.id, row.id)
        assertEquals(file.absolutePath, row.picPath)
    }

    /** saveImage reports on the main thread, so the looper runs while waiting. */
    private fun <T> awaitOnMain(future: CompletableFuture<T>): T {
        val end = System.currentTimeMillis() + 5000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return future.get(0, TimeUnit.MILLISECONDS)
    }
}
