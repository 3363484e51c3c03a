package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.bean.LutInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.google.gson.Gson
import com.peldebex.sec.nativeInterface.EffectProcessor
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BeboBaseApplication::class)
class CameraConfigAssetsTest {

    @Test
    fun theCopiedMaterialsLoadAsFilmsAndFrames() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val done = CountDownLatch(1)
        FileUtils.get().copyAssets2Local(context, CAMERA_CONFIG_DIR_NAME, getCameraConfigDirPath(context), { done.countDown() })
        assertTrue(done.await(60, TimeUnit.SECONDS))

        // Every camera's film goes into the effect engine and gives the editor its strength
        val cameras = listOf("C1", "C2", "C3", "C4", "C5", "C6", "C7", "C8", "C9", "3D1", "CM1", "DE1", "DE2",
            "LC1", "LC2", "LC3", "LC4", "LC5", "SE1", "SE2", "FP1", "BW1", "BW2", "SC1", "SC2", "SC3", "Original", "3D_Shake")
        cameras.forEach { camera ->
            val folder = getCameraMaterialsPath(context, "Negative_$camera")
            assertTrue(camera, EffectProcessor.createWithSize(8, 8).setEffect(folder))
            val lut = Gson().fromJson(File(folder, "index.json").readText(), LutInfo::class.java)
            assertEquals(camera, 1f, lut.lut.strength)
        }

        // The frame the camera draws by default, and the sticker that the eye films cut at start
        val frame = MergerBitmapHelper.get().getFrameJson(1, 0, "", false)
        assertNotNull(BitmapFactory.decodeFile(frame.resource.path))
        assertNotNull(BitmapFactory.decodeFile(getCameraConfigDirPath(context) + "sticker/sticker_film_001_se1.png"))
        assertEquals(59, MergerBitmapHelper.get().getBkgdFiles(context, false).size)

        // The camera shows a placeholder cut to the setting's size while it shoots
        MergerBitmapHelper.get().observerUserSetting(UserSetting().apply { cameraSizeId = 1; framesId = 2 })
        val place = MergerBitmapHelper.get().placeBitmap!!
        assertEquals(place.width, place.height)
        val border = BitmapFactory.decodeFile(getCameraConfigDirPath(context) + "border/border_base_beboblack_square.png")
        assertEquals(border.getPixel(0, 0), place.getPixel(0, 0))
    }
}
