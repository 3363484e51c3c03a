package com.peldebex.bebocam.module_media_lib.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
class MediaLibPreviewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()

    @Test
    fun thePreviewShowsASavedPicturesFilmAndFrameFromItsRecord() {
        val file = File(app.filesDir, "1700000000000_C2.webp")
        file.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.WEBP, 90, it) }
        io {
            app.appDatabase.picInfoSettingDao().insertOrUpdate(PicInfo().apply {
                picName = file.name
                picPath = file.path
                picNegative = "SE1"
                picFrameId = 1
                createTime = 1_700_000_000_000L
            })
        }
        val intent = Intent(app, MediaLibPreviewActivity::class.java)
            .putExtra("picPathList", arrayListOf(MediaLibMediaBean(file.path, false, dateTaken = file.lastModified())))
            .putExtra("curPosition", 0)

        val controller = Robolectric.buildActivity(MediaLibPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertEquals("Shot with Bebo Cam SE1.", activity.mBinding.medialibPreviewTakePicFilmTv.text.toString())
        assertEquals("Frames - Basic 1", activity.mBinding.medialibPreviewTakePicFrameTv.text.toString())
        controller.pause().stop().destroy()
    }
}
