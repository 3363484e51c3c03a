package com.peldebex.bebocam.module_home.ui.di.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.database.awaitFirst
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_common.viewmodel.PayTestActivity
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The camera page as MainActivity shows it: the user from the privacy consent, the camera
 * permission granted, the camera materials copied as at the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainCameraFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()
    private lateinit var activity: PayTestActivity
    private lateinit var page: MainCameraFragment

    @Before
    fun openThePage() {
        // The camera's picture: red
        val picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File.createTempFile("shot", ".png").apply {
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("bebocam.camera.picture", file.path)
        // The native runtime looks its buffer classes up once; on the main thread, before the
        // page's worker threads decode pictures.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val copied = CountDownLatch(1)
        FileUtils.get().copyAssets2Local(app, CAMERA_CONFIG_DIR_NAME, getCameraConfigDirPath(app), { copied.countDown() })
        assertTrue(copied.await(60, TimeUnit.SECONDS))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        SpUtils.putBoolean("first_check_permission", false)
        app.inject(BaseViewModel()).createDefaultUser()
        app.currentUser.userSetting.awaitFirst { it != null }

        activity = Robolectric.buildActivity(PayTestActivity::class.java).setup().get()
        page = MainCameraFragment()
        // As MainActivity's ViewPager2 does: the page's view joins the window after onViewCreated
        activity.supportFragmentManager.beginTransaction().add(page, "camera").commitNow()
        activity.findViewById<ViewGroup>(android.R.id.content).addView(page.requireView())
        idleUntil { page.mViewModel.mEffectProcessor != null }
    }

    @After
    fun clearPicture() {
        System.clearProperty("bebocam.camera.picture")
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun isRed(picture: Bitmap?): Boolean {
        val pixel = picture!!.getPixel(picture.width / 2, picture.height / 2)
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60
    }

    @Test
    fun aShotIsSavedWithItsRowTheRenderedPictureAndTheAlbumCopy() {
        page.mBinding.homeMainCameraShutter.performClick()
        idleUntil { page.mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE }

        val row = app.appDatabase.picInfoSettingDao().query().awaitFirst { it.isNotEmpty() }.single()
        assertTrue(isRed(BitmapFactory.decodeFile(row.picPath)))
        // The film's settings go with the picture
        idleUntil { io { app.appDatabase.effectSettingDao().query() }.any { it.picId == row.id.toInt() } }
        val effects = io { app.appDatabase.effectSettingDao().query() }.filter { it.picId == row.id.toInt() }
        assertTrue("exposure" in effects.map { it.effectKey })
        assertTrue(effects.all { it.cameraName == "C2" && it.effectType == "MEDIALIB" })

        // The bottom bar's save ends the shooting animation
        page.mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
        val rendered = File(app.filesDir, row.picName!!)
        idleUntil { rendered.exists() && EventBus.getDefault().getStickyEvent(LocalPicChangeState::class.java) != null }
        assertTrue(isRed(BitmapFactory.decodeFile(rendered.path)))
        assertEquals(LocalPicStateEnum.ADD, EventBus.getDefault().getStickyEvent(LocalPicChangeState::class.java).localPicStateEnum)
        // The album copy, as the auto-save setting asks
        idleUntil { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(row.picName!!.replace(".webp", ".jpg"), insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun choosingACameraInTheDrawerSetsItAndAPaidOneAsksAnUnpaidUserToSubscribe() {
        page.mViewModel.showDrawer(true)
        val rows = page.mBinding.homeDcvDrawerContent.findViewById<RecyclerView>(R.id.drawer_item_recycler_view)
        fun choose(camera: CameraTypeEnum) {
            val position = CameraTypeEnum.entries.indexOf(camera)
            rows.scrollToPosition(position)
            idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            val use = row.findViewById<android.view.View>(R.id.drawer_item_status)
            (if (use.visibility == android.view.View.VISIBLE) use else row.findViewById(R.id.drawer_item_status_pro)).performClick()
        }

        choose(CameraTypeEnum.C3)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("C2", app.currentUser.userSetting.value!!.negative)

        choose(CameraTypeEnum.C1)
        assertEquals("C1", app.appDatabase.userSettingDao().query().awaitFirst { it.singleOrNull()?.negative == "C1" }.single().negative)
    }

    @Test
    fun thePreviewSizeBarStoresTheSize() {
        val bar = page.mBinding.homeSpBarSize
        val before = bar.currentIndex
        // A tap right of the middle moves to the next size
        val now = SystemClock.uptimeMillis()
        val x = bar.width * 0.9f
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))

        assertNotEquals(before, bar.currentIndex)
        val stored = app.appDatabase.userSettingDao().query().awaitFirst { it.singleOrNull()?.cameraSizeId == bar.currentIndex }
        assertEquals(bar.currentIndex, stored.single().cameraSizeId)
    }
}
