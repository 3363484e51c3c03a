package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.database.awaitFirst
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditMediaActivityTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()

    @Before
    fun aUserWithTheCameraMaterials() {
        // The app copies its camera materials at start; the editor reads its films and frames there.
        val copied = CountDownLatch(1)
        FileUtils.get().copyAssets2Local(app, CAMERA_CONFIG_DIR_NAME, getCameraConfigDirPath(app), { copied.countDown() })
        copied.await(60, TimeUnit.SECONDS)
        app.inject(BaseViewModel()).createDefaultUser()
        app.currentUser.editSetting.awaitFirst { it != null }
        app.currentUser.userSetting.awaitFirst { it != null }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Opens the editor on a picture picked from the album and presses save. */
    private fun editAndSave(): ActivityController<EditMediaActivity> {
        val picked = File(app.cacheDir, "picked.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val intent = Intent(app, EditMediaActivity::class.java).putExtra("edit_uri", Uri.fromFile(picked))
        val controller = Robolectric.buildActivity(EditMediaActivity::class.java, intent).setup()
        idle(2000)
        val editor = controller.get().supportFragmentManager.findFragmentByTag("EditMediaFragment") as EditMediaFragment
        editor.mBinding.editMediaSaveRoot.performClick()
        idle(4000)
        return controller
    }

    @Test
    fun anAlbumPictureIsSavedAndHandedBackWithItsPath() {
        val controller = editAndSave()

        val page = shadowOf(controller.get())
        assertEquals(Activity.RESULT_OK, page.resultCode)
        val name = page.resultIntent.getStringExtra("picPath")!!
        assertTrue(File(app.filesDir, name).exists())
        assertTrue(File(app.filesDir, "edit_path/$name").exists())
        assertEquals(name, io { app.appDatabase.picInfoSettingDao().queryByPath(name) }!!.picName)
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnpaidUserWithAPaidFrameIsSentToSubscribeAndNothingIsSaved() {
        val setting = app.currentUser.userSetting.value!!.apply { framesId = 20 }
        app.currentUser.updateUserSetting(setting)
        app.currentUser.userSetting.awaitFirst { it?.framesId == 20 }

        val controller = editAndSave()

        val page = shadowOf(controller.get())
        assertEquals(SubscribeActivity::class.java.name, page.nextStartedActivity.component!!.className)
        assertFalse(controller.get().isFinishing)
        assertEquals(emptyList<String>(), app.filesDir.listFiles()!!.filter { it.isFile }.map { it.name })
        controller.pause().stop().destroy()
    }
}
