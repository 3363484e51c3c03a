package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.viewmodel.PayTestActivity
import com.peldebex.bebocam.module_common.viewmodel.PayTestApp
import com.peldebex.bebocam.module_media_lib.R as MediaLibR
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApp::class)
class MediaLibFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<PayTestApp>()

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun saved(name: String, modified: Long) =
        File(app.filesDir, name).apply { writeBytes(byteArrayOf(1)); setLastModified(modified) }

    @Test
    fun theGalleryListsSavedFilesNewestFirstAndDeletesOneWithItsEditCopy() {
        val old = saved("100_C2.jpg", 1_000_000L)
        val newest = saved("300_C2.webp", 3_000_000L)
        val middle = saved("200_C2.png", 2_000_000L)
        saved("notes.txt", 4_000_000L)
        val editCopy = File(app.filesDir, "edit_path/300_C2.webp").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }

        val controller = Robolectric.buildActivity(PayTestActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MediaLibFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        // The import tile first, then the pictures newest first
        assertEquals(listOf("", newest.path, middle.path, old.path), fragment.mAdapter.data.map { it.path })

        fragment.mBinding.settingActivityToolBar.appBarRightTopRoot
            .findViewById<View>(MediaLibR.id.medialib_main_top_right_tv_1).performClick()
        idle()
        fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val selectDialog = fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!
        selectDialog.requireView().findViewById<View>(MediaLibR.id.medialib_select_media_dialog_delete_tv).performClick()
        idle()
        activity.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(R.id.tv_setting_logout_confirm).performClick()
        idle()

        assertFalse(newest.exists())
        assertFalse(editCopy.exists())
        assertTrue(middle.exists() && old.exists())
        assertEquals(listOf("", middle.path, old.path), fragment.mAdapter.data.map { it.path })
        controller.pause().stop().destroy()
    }
}
