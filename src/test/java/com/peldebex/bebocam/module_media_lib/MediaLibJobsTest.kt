package com.peldebex.bebocam.module_media_lib

import android.graphics.Bitmap
import android.graphics.Color
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_home.R as HomeR
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment
import com.peldebex.bebocam.module_common.ui.SelectAlbumMediaFragment
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity
import android.content.ContentValues
import android.content.pm.PackageManager
import com.peldebex.bebocam.base_lib.utils.DateUtils
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaLibJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A picture the camera saved, with its pic_info row. */
    private fun saved(name: String, modified: Long) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setLastModified(modified)
    }

    /** The pictures of the system gallery: uri, folder and pending flag. */
    private fun systemGallery() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c else null }.map {
            Triple(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))),
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)), it.getInt(it.getColumnIndexOrThrow(MediaStore.Images.Media.IS_PENDING)))
        }.toList()
    }

    private fun gallery(activity: MainActivity): MediaLibFragment {
        activity.findViewById<View>(HomeR.id.root_bottom_navigation_media_lib).performClick()
        AppLauncher.settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MediaLibFragment>().single().also { assertTrue(it.isResumed) }
    }

    @Test
    fun theGalleryListsSavedPicturesNewestFirstSavesOneToTheSystemGalleryAndDeletesOneWithItsEditCopy() {
        val old = saved("100_C2.jpg", 1_000_000L)
        val newest = saved("300_C2.jpg", 3_000_000L)
        val middle = saved("200_C2.jpg", 2_000_000L)
        File(app.filesDir, "notes.txt").writeText("-")
        val editCopy = File(app.filesDir, "edit_path/300_C2.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val activity = AppLauncher.launch()
        io { AppLauncher.db().picInfoSettingDao().insertOrUpdate(PicInfo().apply { picName = middle.name; picPath = middle.path }) }
        val fragment = gallery(activity)

        // The import tile first, then the pictures newest first
        assertEquals(listOf("", newest.path, middle.path, old.path), fragment.mAdapter.data.map { it.path })

        val select = fragment.mBinding.settingActivityToolBar.appBarRightTopRoot.findViewById<View>(R.id.medialib_main_top_right_tv_1)
        select.performClick()
        AppLauncher.settle()
        fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!.requireView()
            .findViewById<View>(R.id.medialib_select_media_dialog_save_tv).performClick()
        // The system gallery gets a copy in DCIM/BeboCam, released once its bytes are written
        AppLauncher.until { systemGallery().any { it.second == "DCIM/BeboCam" && it.third == 0 } }
        val published = app.contentResolver.openInputStream(systemGallery().single().first)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.RED, published.getPixel(published.width / 2, published.height / 2) or 0x00010000)

        select.performClick()
        AppLauncher.settle()
        fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!.requireView()
            .findViewById<View>(R.id.medialib_select_media_dialog_delete_tv).performClick()
        AppLauncher.settle()
        activity.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(CommonR.id.tv_setting_logout_confirm).performClick()
        AppLauncher.settle()

        assertFalse(newest.exists())
        assertFalse(editCopy.exists())
        assertTrue(middle.exists() && old.exists())
        assertEquals(listOf("", middle.path, old.path), fragment.mAdapter.data.map { it.path })
    }

    @Test
    fun aSavedPictureOpensInThePreviewWithItsInfoAndIsEditedSavedAndDeletedThere() {
        val first = saved("300_C2.jpg", 3_000_000L)
        val second = saved("200_C2.jpg", 2_000_000L)
        val editCopy = File(app.filesDir, "edit_path/300_C2.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val shot = PicInfo().apply { picName = first.name; picPath = first.path; picNegative = "SE1"; picFrameId = 1; createTime = 1_700_000_000_000L }
        io { AppLauncher.db().picInfoSettingDao().insertOrUpdate(shot) }
        val activity = AppLauncher.launch()
        gallery(activity).mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = AppLauncher.next<MediaLibPreviewActivity>(activity)
        AppLauncher.until { preview.mBinding.medialibPreviewTakePicFilmTv.text.isNotEmpty() }

        assertEquals(2, preview.mBinding.medialibPreviewViewpager.adapter!!.itemCount)
        assertEquals("Shot with Bebo Cam SE1.", preview.mBinding.medialibPreviewTakePicFilmTv.text.toString())
        assertEquals("Frames - Basic 1", preview.mBinding.medialibPreviewTakePicFrameTv.text.toString())
        assertEquals(DateUtils.getDateFormatString(shot.createTime, "yyyy/MM/dd HH:mm"), preview.mBinding.medialibPreviewTakePicTimeTv.text.toString())

        preview.mBinding.medialibSelectMediaDialogEditTv.performClick()
        val edit = AppLauncher.started(preview)
        assertEquals(EditMediaActivity::class.java.name, edit.component!!.className)
        assertEquals(Uri.fromFile(first), edit.getParcelableExtra<Uri>("edit_uri"))

        preview.mBinding.medialibSelectMediaDialogSaveTv.performClick()
        AppLauncher.until { systemGallery().any { it.third == 0 } }

        preview.mBinding.medialibSelectMediaDialogDeleteTv.performClick()
        AppLauncher.settle()
        preview.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(CommonR.id.tv_setting_logout_confirm).performClick()
        AppLauncher.until { preview.mBinding.medialibPreviewViewpager.adapter!!.itemCount == 1 }
        assertFalse(first.exists() || editCopy.exists())
        assertTrue(second.exists())
    }

    /** A picture in the phone's own album. */
    private fun albumPicture(): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "album.jpg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        return app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!.also { uri ->
            app.contentResolver.openOutputStream(uri)!!.use {
                Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The phone's media store sets the type from the file; Robolectric's leaves it to us
            app.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        }
    }

    /** The gallery's import tile, the album picker the app opens, its first picture picked, and the editor the gallery opens with it. */
    private fun importFromAlbum(activity: MainActivity): EditMediaActivity {
        gallery(activity).mBinding.medialibMediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = AppLauncher.next<SelectMediaActivity>(activity)
        assertEquals(1, picker.intent.getIntExtra("max_num", 0))
        // The user lets the picker read the album
        shadowOf(picker).lastRequestedPermission.run { picker.onRequestPermissionsResult(requestCode, requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        AppLauncher.until { picker.supportFragmentManager.fragments.filterIsInstance<SelectAlbumMediaFragment>().any { it.mPicAdapter.data.isNotEmpty() } }
        val album = picker.supportFragmentManager.fragments.filterIsInstance<SelectAlbumMediaFragment>().single()
        album.mBinding.mediaActivtyMediaListRcy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle()
        assertTrue(picker.isFinishing)
        AppLauncher.back(activity, picker)
        return AppLauncher.next(activity)
    }

    @Test
    fun aPictureImportedFromTheAlbumOpensInTheEditor() {
        val picked = albumPicture()
        val activity = AppLauncher.launch()

        val editor = importFromAlbum(activity)

        assertEquals(ContentUris.parseId(picked), ContentUris.parseId(editor.intent.getParcelableExtra<Uri>("edit_uri")!!))
        AppLauncher.until { editor.mViewModel.editBitmap != null }
        assertEquals(300 to 400, editor.mViewModel.editBitmap!!.let { it.width to it.height })
    }
}
