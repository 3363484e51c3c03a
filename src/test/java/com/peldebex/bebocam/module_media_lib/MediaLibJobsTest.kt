/*
 * Robolectric tests that drive the media library and collage screens through real activities and
 * fragments, from MainActivity's bottom tabs down to the preview, the editor, the album picker and
 * the collage editors. Each test writes its inputs first: solid-colour JPEGs in the app's files
 * dir with chosen modification times, picture rows stored through io, or an album row inserted
 * into MediaStore. Then it launches the app, clicks through the screens and checks files on disk,
 * database rows, activity results and published MediaStore rows. The helpers share the application
 * context, and gallery, inEditor, importFromAlbum and collagePicker all need the MainActivity that
 * AppLauncher.launch returns. Work that finishes later is awaited with AppLauncher.until before
 * anything is asserted.
 */
package com.peldebex.bebocam.module_media_lib

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.find
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.customview.ColorPickerView
import com.peldebex.bebocam.module_common.customview.EditEyeFilmParams
import com.peldebex.bebocam.module_common.customview.EditEyeFilmParamsAdapter
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.helper.MyNewCropActivity
import com.peldebex.bebocam.module_common.ui.SelectAlbumMediaFragment
import com.peldebex.bebocam.module_common.ui.SelectMediaActivity
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerBean
import com.peldebex.bebocam.module_home.R as HomeR
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_media_lib.adapter.BottomFramesListAdapter
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageEditActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.CollagePuzzleEditActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageSelectPhotoActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.EditMediaActivity
import com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity
import com.peldebex.bebocam.module_media_lib.ui.fragment.EditMediaFragment
import com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.EffectListAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomFilmAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomGraffitiAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.puzzle.CollageCanvasView
import com.peldebex.bebocam.module_media_lib.ui.view.puzzle.CollageVideoBackgroundView
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Bitmap compression, decoding and getPixel work on real pixels, and
 * the colour and size checks below rely on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaLibJobsTest {
    /**
     * The helpers and tests share this context: its filesDir holds the pictures, and its
     * contentResolver is used to read and write the system gallery rows.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A picture the camera saved into the app's files. */
    private fun saved(name: String, modified: Long, colour: Int = Color.RED) = File(app.filesDir, name).apply {
        // Fills a 30×40 bitmap with one colour and writes it as a JPEG at quality 90; JPEG is
        // lossy, so later colour checks use thresholds instead of exact values.
        outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The modification time sets where the picture appears in the gallery; a larger value
        // means it is listed earlier.
        setLastModified(modified)
    }

    /** The pictures of the system gallery: uri, folder and pending flag. */
    private fun systemGallery(of: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI) = app.contentResolver.query(of, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c else null }.map {
            // Each cursor row becomes (content uri built from _ID, RELATIVE_PATH, IS_PENDING);
            // IS_PENDING 0 marks an item that has been published. generateSequence stops when
            // moveToNext fails, and toList runs inside use, so every row is read before the cursor
            // closes.
            Triple(ContentUris.withAppendedId(of, it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))),
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)), it.getInt(it.getColumnIndexOrThrow(MediaStore.Images.Media.IS_PENDING)))
        }.toList()
    }

    /**
     * Opens the gallery tab of the given MainActivity and returns its fragment; single() fails the
     * test if zero or several MediaLibFragments are attached. Calling it again on the same
     * activity returns the fragment that is already there.
     */
    private fun gallery(activity: MainActivity): MediaLibFragment {
        activity.findViewById<View>(HomeR.id.root_bottom_navigation_media_lib).performClick()
        AppLauncher.settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MediaLibFragment>().single().also { assertTrue(it.isResumed) }
    }

    @Test
    fun theGalleryListsSavedPicturesNewestFirstSavesTwoToTheSystemGalleryAndDeletesOneWithItsEditCopy() {
        // Only this picture is blue, so its published copy can be told apart by colour. The files
        // are created out of time order (1, 3, then 2 million ms), so the expected list order must
        // come from modification times and not from the order of writing.
        val old = saved("100_C2.jpg", 1_000_000L, Color.BLUE)
        val newest = saved("300_C2.jpg", 3_000_000L)
        val middle = saved("200_C2.jpg", 2_000_000L)
        // A file that is not an image; the expected list leaves it out.
        File(app.filesDir, "notes.txt").writeText("-")
        // An edit copy under edit_path with the same name as the newest picture; it must be
        // removed when that picture is deleted.
        val editCopy = File(app.filesDir, "edit_path/300_C2.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val activity = AppLauncher.launch()
        // Rows are stored only for middle and old, yet newest is still expected in the list, so
        // the listing does not need a database row.
        listOf(middle, old).forEach { io { AppLauncher.db().picInfoSettingDao().insertOrUpdate(PicInfo().apply { picName = it.name; picPath = it.path }) } }
        val fragment = gallery(activity)

        // The import tile first, then the pictures newest first
        assertEquals(listOf("", newest.path, middle.path, old.path), fragment.mAdapter.data.map { it.path })

        // The top-right toolbar button switches the gallery into selection mode; the same button
        // is clicked again later for the delete.
        val select = fragment.mBinding.settingActivityToolBar.appBarRightTopRoot.findViewById<View>(R.id.medialib_main_top_right_tv_1)
        select.performClick()
        AppLauncher.settle()
        // Position 0 is the import tile and 1 is newest, so 2 and 3 select middle (red) and old
        // (blue).
        listOf(2, 3).forEach { fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!.requireView()
            .findViewById<View>(R.id.medialib_select_media_dialog_save_tv).performClick()
        // The system gallery gets a copy of each in DCIM/BeboCam, released once its bytes are written
        AppLauncher.until { systemGallery().count { it.second == "DCIM/BeboCam" && it.third == 0 } == 2 }
        // Decodes the bytes of every image row in the system gallery; in this test only the two
        // published copies exist.
        val published = systemGallery().map { app.contentResolver.openInputStream(it.first)!!.use { s -> BitmapFactory.decodeStream(s) } }
        // Snaps the centre pixel to pure channels: value/128*255 maps 0–127 to 0 and 128–255 to
        // 255. A JPEG red of (252, 3, 1) becomes (255, 0, 0), which equals Color.RED. A set is
        // compared, so the order of the rows does not matter.
        assertEquals(setOf(Color.RED, Color.BLUE), published.map { it.getPixel(it.width / 2, it.height / 2).let { p -> Color.rgb(Color.red(p) / 128 * 255, 0, Color.blue(p) / 128 * 255) } }.toSet())

        select.performClick()
        AppLauncher.settle()
        // Position 1 is newest, the only picture chosen for deletion.
        fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!.requireView()
            .findViewById<View>(R.id.medialib_select_media_dialog_delete_tv).performClick()
        AppLauncher.settle()
        // The delete confirmation is shown on the activity's fragment manager, not on the
        // fragment's child manager that holds the selection dialog.
        activity.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(CommonR.id.tv_setting_logout_confirm).performClick()
        // The list is rebuilt without newest while the import tile stays first.
        AppLauncher.until { fragment.mAdapter.data.map { it.path } == listOf("", middle.path, old.path) }

        assertFalse(newest.exists())
        assertFalse(editCopy.exists())
        // Only the picture that was selected is deleted; the other two files remain.
        assertTrue(middle.exists() && old.exists())
    }

    @Test
    fun selectAllPicksEveryPictureButNotTheImportTileAndDeletingThemLeavesTheEditFolder() {
        // Listed newest first, so the expected selection order is 200_C2 and then 100_C2.
        val pictures = listOf(saved("200_C2.jpg", 2_000_000L), saved("100_C2.jpg", 1_000_000L))
        // An empty edit folder; after everything is deleted it must still be a directory.
        val editFolder = File(app.filesDir, "edit_path").apply { mkdirs() }
        val activity = AppLauncher.launch()
        val fragment = gallery(activity)
        fragment.mBinding.settingActivityToolBar.appBarRightTopRoot.findViewById<View>(R.id.medialib_main_top_right_tv_1).performClick()
        AppLauncher.settle()
        // In selection mode, tapping position 0 (the import tile) selects every picture. The
        // assertion below expects both pictures in list order and no tile entry.
        fragment.mBinding.medialibMediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle()

        assertEquals(pictures.map { it.path }, fragment.mViewModel.selectedMediaList.map { it.path })
        val dialog = fragment.childFragmentManager.findFragmentByTag("selectMediaDialog")!!.requireView()
        // The dialog's count text is the medialib_selected_any string formatted with "2".
        assertEquals(app.getString(R.string.medialib_selected_any, "2"), dialog.findViewById<TextView>(R.id.medialib_select_media_dialog_save_count_tv).text.toString())

        dialog.findViewById<View>(R.id.medialib_select_media_dialog_delete_tv).performClick()
        AppLauncher.settle()
        activity.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(CommonR.id.tv_setting_logout_confirm).performClick()
        // Only the import tile's empty path remains once both pictures are gone.
        AppLauncher.until { fragment.mAdapter.data.map { it.path } == listOf("") }
        assertTrue(pictures.none { it.exists() } && editFolder.isDirectory)
    }

    @Test
    fun aSavedPictureOpensInThePreviewWithItsInfoAndIsEditedSavedAndDeletedThere() {
        val first = saved("300_C2.jpg", 3_000_000L)
        val second = saved("200_C2.jpg", 2_000_000L)
        val editCopy = File(app.filesDir, "edit_path/300_C2.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        // Only the newest picture gets a row, carrying the film, frame and time that the preview
        // shows.
        val shot = PicInfo().apply { picName = first.name; picPath = first.path; picNegative = "SE1"; picFrameId = 1; createTime = 1_700_000_000_000L }
        io { AppLauncher.db().picInfoSettingDao().insertOrUpdate(shot) }
        val activity = AppLauncher.launch()
        // Position 1 is first, the newest picture, right after the import tile.
        gallery(activity).mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = AppLauncher.next<MediaLibPreviewActivity>(activity)
        // The film text is empty until the picture's info has loaded, so the waits and checks
        // below hang on it.
        AppLauncher.until { preview.mBinding.medialibPreviewTakePicFilmTv.text.isNotEmpty() }

        // The pager shows both saved files, including the one without a database row.
        assertEquals(2, preview.mBinding.medialibPreviewViewpager.adapter!!.itemCount)
        assertEquals("Shot with Bebo Cam SE1.", preview.mBinding.medialibPreviewTakePicFilmTv.text.toString())
        assertEquals("Frames - Basic 1", preview.mBinding.medialibPreviewTakePicFrameTv.text.toString())
        // The expected time is formatted with the same DateUtils pattern, so the check does not
        // depend on the machine's time zone.
        assertEquals(DateUtils.getDateFormatString(shot.createTime, "yyyy/MM/dd HH:mm"), preview.mBinding.medialibPreviewTakePicTimeTv.text.toString())

        preview.mBinding.medialibSelectMediaDialogEditTv.performClick()
        val edit = AppLauncher.started(preview)
        assertEquals(EditMediaActivity::class.java.name, edit.component!!.className)
        // The editor receives the picture as a file Uri under the edit_uri extra.
        assertEquals(Uri.fromFile(first), edit.getParcelableExtra<Uri>("edit_uri"))

        preview.mBinding.medialibSelectMediaDialogSaveTv.performClick()
        // Saving from the preview counts as done once any image row in the system gallery is
        // published.
        AppLauncher.until { systemGallery().any { it.third == 0 } }

        preview.mBinding.medialibSelectMediaDialogDeleteTv.performClick()
        AppLauncher.settle()
        preview.supportFragmentManager.findFragmentByTag("LogoutConformDialog")!!
            .requireView().findViewById<TextView>(CommonR.id.tv_setting_logout_confirm).performClick()
        // The pager drops to one page after the confirmed delete.
        AppLauncher.until { preview.mBinding.medialibPreviewViewpager.adapter!!.itemCount == 1 }
        // Deleting from the preview also removes the edit_path copy, just as deleting from the
        // gallery does.
        assertFalse(first.exists() || editCopy.exists())
        assertTrue(second.exists())
    }

    /** [shot], stored with its [info], opened from the gallery in the preview and from there in the editor. */
    private fun inEditor(shot: File, info: PicInfo.() -> Unit): EditMediaActivity {
        // info runs inside the apply block, so the caller sets PicInfo fields directly on the row
        // before it is stored.
        io { AppLauncher.db().picInfoSettingDao().insertOrUpdate(PicInfo().apply { picName = shot.name; picPath = shot.path; info() }) }
        val activity = AppLauncher.launch()
        // Position 1 is the shot only if it is the newest saved picture; every caller saves
        // exactly one.
        gallery(activity).mBinding.medialibMediaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = AppLauncher.next<MediaLibPreviewActivity>(activity)
        // The preview's info has to be loaded before Edit is tapped, so the editor starts with the
        // stored effects.
        AppLauncher.until { preview.mBinding.medialibPreviewTakePicFilmTv.text.isNotEmpty() }
        preview.mBinding.medialibSelectMediaDialogEditTv.performClick()
        // The editor is the next activity the preview starts; the return type fixes the type
        // parameter.
        return AppLauncher.next(preview)
    }

    @Test
    fun aSavedPictureOpensInTheEditorWithItsStoredEffectsAndKeepsThemWhenSaved() {
        val shot = saved("300_C2.jpg", 3_000_000L)
        // Builds {"filters":["exposure"],"exposure":{"exposure":0.37}}, a stored description with
        // exposure at 0.37.
        val stored = JSONObject().put("filters", org.json.JSONArray().put("exposure")).put("exposure", JSONObject().put("exposure", 0.37))
        val editor = inEditor(shot) { picNegative = "C2"; picEffectDescription = stored.toString() }
        // Reads exposure.exposure from the editor's live effect description; it is null until the
        // effect processor exists.
        fun exposure() = editor.mViewModel.effectProcessor?.effectDescription?.let { JSONObject(it).optJSONObject("exposure")?.optDouble("exposure") }
        AppLauncher.until(screen = editor) { exposure() == 0.37 }

        (editor.supportFragmentManager.findFragmentByTag("EditMediaFragment") as EditMediaFragment).mBinding.editMediaSaveRoot.performClick()
        // Saving ends the editor with RESULT_OK once the row has been written.
        AppLauncher.until { shadowOf(editor).resultCode == Activity.RESULT_OK }
        // The row is looked up by the file name, not the full path, which matches how the later
        // save test finds its row.
        val saved = io { AppLauncher.db().picInfoSettingDao().queryByPath(shot.name) }!!
        // The value must survive the save exactly, so the tolerance is zero.
        assertEquals(0.37, JSONObject(saved.picEffectDescription).getJSONObject("exposure").getDouble("exposure"), 0.0)
    }

    @Test
    fun anEyeFilmPictureOpensInTheEditorWithItsStickerBoxOfferingThatFilmsStickers() {
        // The SE2 negative makes the editor show the eye film panel.
        val editor = inEditor(saved("300_SE2.jpg", 3_000_000L)) { picNegative = "SE2" }
        val eye = editor.window.decorView.find(EditEyeFilmParams::class.java)!!
        AppLauncher.until(screen = editor) { eye.isShown }
        eye.findViewById<View>(CommonR.id.home_eye_params_sticker_bg).performClick()
        // The panel's list is filled after the sticker button is tapped, so the wait checks for
        // its five items.
        AppLauncher.until(screen = editor) { eye.find(RecyclerView::class.java)?.adapter?.itemCount == 5 }
        val stickers = (eye.find(RecyclerView::class.java)!!.adapter as EditEyeFilmParamsAdapter).data
        // A "none" entry first, then the four sc4 sticker drawables in order.
        assertEquals(listOf(CommonR.drawable.common_edit_eye_film_sticker_unselect_none, CommonR.drawable.common_edit_sc4_film_sticker_unselect_1,
            CommonR.drawable.common_edit_sc4_film_sticker_unselect_2, CommonR.drawable.common_edit_sc4_film_sticker_unselect_3,
            CommonR.drawable.common_edit_sc4_film_sticker_unselect_4), stickers.map { it.resId })
    }

    /** A picture in the phone's own album. */
    private fun albumPicture(): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "album.jpg")
            // Kept in DCIM/Camera so it is never counted with the app's own saves in DCIM/BeboCam.
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        // insert returns the new row's uri; !! fails the test if no row was created.
        return app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!.also { uri ->
            app.contentResolver.openOutputStream(uri)!!.use {
                // 300×400 red; these sizes are checked later in the editor (300×400) and after the
                // 3:2 crop (300×200).
                Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The phone's media store sets the type from the file; Robolectric's leaves it to us
            app.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        }
    }

    /** The gallery's import tile, the album picker the app opens, its first picture picked, and the editor the gallery opens with it. */
    private fun importFromAlbum(activity: MainActivity): EditMediaActivity {
        // Position 0 is the import tile, which opens the album picker.
        gallery(activity).mBinding.medialibMediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = AppLauncher.next<SelectMediaActivity>(activity)
        // The picker is limited to one picture.
        assertEquals(1, picker.intent.getIntExtra("max_num", 0))
        // The user lets the picker read the album
        shadowOf(picker).lastRequestedPermission.run { picker.onRequestPermissionsResult(requestCode, requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        // The album list is filled only after the permission grant, so the wait is for data in its
        // adapter.
        AppLauncher.until { picker.supportFragmentManager.fragments.filterIsInstance<SelectAlbumMediaFragment>().any { it.mPicAdapter.data.isNotEmpty() } }
        val album = picker.supportFragmentManager.fragments.filterIsInstance<SelectAlbumMediaFragment>().single()
        // Picking the first picture is enough to finish the picker because max_num is 1.
        album.mBinding.mediaActivtyMediaListRcy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle()
        assertTrue(picker.isFinishing)
        // Returns from the picker to the main activity, which then starts the editor with the
        // picked picture.
        AppLauncher.back(activity, picker)
        return AppLauncher.next(activity)
    }

    @Test
    fun aPictureImportedFromTheAlbumOpensInTheEditor() {
        val picked = albumPicture()
        val activity = AppLauncher.launch()

        val editor = importFromAlbum(activity)

        // Only the ids are compared, so the check does not depend on which form of the uri the
        // picker hands on.
        assertEquals(ContentUris.parseId(picked), ContentUris.parseId(editor.intent.getParcelableExtra<Uri>("edit_uri")!!))
        AppLauncher.until { editor.mViewModel.editBitmap != null }
        // The editor loads the album picture at its full 300×400 size.
        assertEquals(300 to 400, editor.mViewModel.editBitmap!!.let { it.width to it.height })
    }

    /** Taps the item of the list that shows [adapter]'s items at [position], scrolled into view. */
    private fun EditMediaActivity.tapItem(adapterClass: Class<*>, position: Int) {
        // Several bottom-menu lists can exist at once; filtering on the adapter class and isShown
        // picks the visible one.
        val list = window.decorView.find(RecyclerView::class.java) { adapterClass.isInstance(it.adapter) && it.isShown }!!
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to the row first.
        list.scrollToPosition(position)
        AppLauncher.settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppLauncher.settle()
    }

    @Test
    fun anEditedPictureIsSavedIntoTheGalleryAndAPaidFilmSendsTheUnpaidUserToSubscribe() {
        albumPicture()
        val activity = AppLauncher.launch()
        val editor = importFromAlbum(activity)
        val page = editor.window.decorView
        val fragment = editor.supportFragmentManager.findFragmentByTag("EditMediaFragment") as EditMediaFragment
        // The bottom menus act on the loaded bitmap, so it must exist before any of them is used.
        AppLauncher.until { editor.mViewModel.editBitmap != null }

        // A frame
        page.findViewById<View>(R.id.root_bottom_navigation_frame).performClick()
        AppLauncher.until(screen = editor) { page.find(RecyclerView::class.java) { it.adapter is BottomFramesListAdapter && it.isShown } != null }
        val frames = page.find(RecyclerView::class.java) { it.adapter is BottomFramesListAdapter }!!.adapter as BottomFramesListAdapter
        // Finds frame id 2 by its data; indexOfFirst gives -1 if it is missing, and the tap then
        // fails.
        editor.tapItem(BottomFramesListAdapter::class.java, frames.data.indexOfFirst { it.id == 2 })

        // A paid film: the unpaid user is offered the subscription and nothing is saved
        page.findViewById<View>(R.id.root_bottom_navigation_film).performClick()
        AppLauncher.until(screen = editor) { page.find(RecyclerView::class.java) { it.adapter is BottomFilmAdapter && it.isShown } != null }
        val films = page.find(RecyclerView::class.java) { it.adapter is BottomFilmAdapter }!!.adapter as BottomFilmAdapter
        // C3 is a paid film and shows the pro label.
        editor.tapItem(BottomFilmAdapter::class.java, films.data.indexOfFirst { it.name == "C3" })
        assertTrue(fragment.getProTextView().isShown)
        fragment.mBinding.editMediaSaveRoot.performClick()
        AppLauncher.settle()
        // Saving with a paid film and no subscription opens SubscribeActivity instead of saving.
        assertEquals(SubscribeActivity::class.java.name, AppLauncher.started(editor).component!!.className)
        // Only top-level files are listed, so directories such as edit_path do not count; an empty
        // list means no picture was written.
        assertEquals(emptyList<String>(), app.filesDir.listFiles()!!.filter { it.isFile }.map { it.name })
        // Switching to the free C2 film hides the pro label, so the final save can go ahead.
        editor.tapItem(BottomFilmAdapter::class.java, films.data.indexOfFirst { it.name == "C2" })
        assertFalse(fragment.getProTextView().isShown)

        // Graffiti: a brush, a colour, a thickness and a stroke
        page.findViewById<View>(R.id.root_bottom_navigation_graffiti).performClick()
        AppLauncher.until(screen = editor) { page.find(BottomMenuGraffiti::class.java) { it.isShown } != null }
        val graffiti = page.find(BottomMenuGraffiti::class.java)!!
        // Position 1 in the graffiti list is the brush used for the stroke.
        editor.tapItem(BottomGraffitiAdapter::class.java, 1)
        graffiti.findViewById<View>(R.id.bottom_graffiti_color_view).performClick()
        AppLauncher.settle()
        val palette = (editor.supportFragmentManager.findFragmentByTag("colorPicker") as ColorPickerView)
            .requireView().findViewById<RecyclerView>(CommonR.id.common_color_picker_recycler)
        // Reads palette entry 5's colour string before tapping it, so the brush colour stored
        // later can be checked against it.
        val colour = Color.parseColor(((palette.adapter as BaseQuickAdapter<*, *>).data[5] as ColorPickerBean).color)
        palette.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        AppLauncher.settle()
        val seek = graffiti.findViewById<SeekBar>(R.id.bottom_graffiti_seek_progress)
        // Pressing and releasing at 30% of the bar's width sets some thickness; the value is read
        // back from seek.progress, not assumed.
        touch(seek, MotionEvent.ACTION_DOWN, seek.width * 0.3f, seek.height / 2f)
        touch(seek, MotionEvent.ACTION_UP, seek.width * 0.3f, seek.height / 2f)
        // A down, move, up sequence on the render view draws one stroke.
        touch(fragment.mRenderView, MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(fragment.mRenderView, MotionEvent.ACTION_MOVE, 100f, 80f)
        touch(fragment.mRenderView, MotionEvent.ACTION_UP, 150f, 120f)
        AppLauncher.settle()

        // A text
        graffiti.findViewById<View>(R.id.medialib_graffiti_add_text).performClick()
        AppLauncher.settle()
        // The text editor is a fragment tagged AddTextEditView on the editor's manager; Done adds
        // "hello" to the picture.
        val textEditor = editor.supportFragmentManager.findFragmentByTag("AddTextEditView")!!.requireView()
        textEditor.findViewById<EditText>(R.id.medialib_add_text_edit).setText("hello")
        textEditor.findViewById<View>(R.id.medialib_done).performClick()
        AppLauncher.settle()

        fragment.mBinding.editMediaSaveRoot.performClick()
        AppLauncher.until { shadowOf(editor).resultCode == Activity.RESULT_OK }
        // picPath holds a file name, resolved against filesDir for both the picture and its
        // edit_path copy.
        val name = shadowOf(editor).resultIntent.getStringExtra("picPath")!!
        assertTrue(File(app.filesDir, name).exists() && File(app.filesDir, "edit_path/$name").exists())
        val saved = io { AppLauncher.db().picInfoSettingDao().queryByPath(name) }!!
        val effects = JSONObject(saved.picEffectDescription)
        // Frame 2 is the black border, in the user's picture size
        assertTrue(effects.toString(), effects.getJSONObject("polaroid").getJSONObject("resource").getString("path").contains("/camera_config/border/border_base_beboblack_"))
        // The painter entry records the stroke's thickness and colour.
        val painter = effects.getJSONObject("painter")
        assertEquals(seek.progress, painter.getInt("pointSize"))
        // Colour channels are stored as fractions of 255: a red channel of 255 is saved as 1.0,
        // and 0.01 allows for rounding.
        assertEquals(Color.red(colour) / 255.0, painter.getJSONObject("brushColor").getDouble("red"), 0.01)
        // The text added in the editor is stored as a related row reached through the picture's
        // id.
        assertEquals(listOf("hello"), io { AppLauncher.db().picInfoSettingDao().getPicInfoWithEditTextInfos(saved.id) }.single().editTextInfos.map { it.text })
        // The frame is 2 and the film is C2, the last one chosen, not the paid C3.
        assertEquals(listOf(2, "C2"), listOf(saved.picFrameId, saved.picNegative))

        // Back in the gallery, which lists the new picture first
        AppLauncher.back(activity, editor)
        // gallery is called inside the wait, so each attempt reads the current list; position 1 is
        // the first picture after the import tile.
        AppLauncher.until { gallery(activity).mAdapter.data.getOrNull(1)?.path == File(app.filesDir, name).path }
    }

    @Test
    fun theCropScreenCropsThePictureToItsSizesRatioAndHandsItBackToTheEditor() {
        albumPicture()
        val activity = AppLauncher.launch()
        val editor = importFromAlbum(activity)
        AppLauncher.until { editor.mViewModel.editBitmap != null }

        // Adjust: reset, crop, rotate, then the effects
        editor.findViewById<View>(R.id.root_bottom_navigation_adjust).performClick()
        AppLauncher.until(screen = editor) { editor.window.decorView.find(RecyclerView::class.java) { it.adapter is EffectListAdapter && it.isShown } != null }
        // Position 1 in the adjust list is crop, which opens the crop screen.
        editor.tapItem(EffectListAdapter::class.java, 1)
        val crop = AppLauncher.next<MyNewCropActivity>(editor)
        // The crop screen is asked for a 3:2 ratio.
        assertEquals(listOf(3, 2), listOf("aspectRatioX", "aspectRatioY").map { crop.intent.getIntExtra(it, 0) })
        val cropper = crop.findViewById<CropImageView>(CommonR.id.cropImageView)
        AppLauncher.until { cropper.wholeImageRect != null }
        // The cropper holds the whole 300×400 picture before the crop is applied.
        assertEquals(300 to 400, cropper.wholeImageRect!!.let { it.width() to it.height() })
        crop.findViewById<View>(CommonR.id.home_review_crop_im_complete).performClick()
        AppLauncher.until { crop.isFinishing }

        AppLauncher.back(editor, crop)
        assertTrue(editor.mViewModel.isCrop)
        // A 3:2 crop of a 300×400 picture keeps the full width: 300 × 2 / 3 = 200, so the result
        // is 300×200.
        assertEquals(300 to 200, editor.mViewModel.editBitmap!!.let { it.width to it.height })
    }

    @Test
    fun aTemplatePuzzleOfTwoSavedPicturesIsExportedAsAJpegIntoTheGallery() {
        // Blue is the older picture and red the newer, so the position of each colour in the
        // export shows which picture went into which frame.
        saved("100_C2.jpg", 1_000_000L, Color.BLUE)
        saved("200_C2.jpg", 2_000_000L)
        val activity = AppLauncher.launch()
        // Free create, then the templates; the second holds two pictures, one above the other
        val picker = collagePicker(activity, 2)
        // Cancel, import, the saved pictures newest first, undo, confirm
        AppLauncher.until(screen = picker) { AppLauncher.tappable(picker.window.decorView).size == 6 }
        // Of the six controls (0 cancel, 1 import, 2 and 3 the pictures newest first, 4 undo, 5
        // confirm), this picks both pictures and confirms.
        listOf(2, 3, 5).forEach { AppLauncher.tap(picker.window.decorView, it) }
        val editor = AppLauncher.next<CollagePuzzleEditActivity>(picker)
        AppLauncher.until(screen = editor) { editor.window.decorView.find(CollageCanvasView::class.java) != null }
        editor.window.decorView.find(TextView::class.java) { it.text == editor.getString(R.string.medialib_done) }!!.performClick()
        AppLauncher.until { editor.isFinishing }

        // The export is the only file in collage_path.
        val exported = File(app.filesDir, "collage_path").listFiles()!!.single()
        val jpeg = BitmapFactory.decodeFile(exported.path)
        // The export is 1024 px wide.
        assertEquals(1024, jpeg.width)
        // Height over width follows the template's 375:500 shape, 1.333, so about 1365 px high,
        // within 0.01.
        assertEquals(500f / 375f, jpeg.height / 1024f, 0.01f)
        // The newest picture fills the upper frame, the other the lower one
        assertEquals(listOf(true, false), listOf(0.26f, 0.74f).map { jpeg.getPixel(512, (it * jpeg.height).toInt()).let { p -> Color.red(p) > 200 && Color.blue(p) < 60 } })
        assertTrue(systemGallery().any { it.third == 0 })
        // Once the editor returns, the photo picker finishes as well.
        AppLauncher.back(picker, editor)
        assertTrue(picker.isFinishing)
    }

    @Test
    @Config(qualifiers = "h891dp")
    fun aCollageOfASavedPictureIsExportedAsAVideoAndAPaidBackgroundSendsTheUnpaidUserToSubscribe() {
        saved("100_C2.jpg", 1_000_000L)
        val activity = AppLauncher.launch()
        // Free create, the photo templates, then the bottom-eject one
        val picker = collagePicker(activity, 5)
        // Cancel, import, the picture, undo, confirm
        AppLauncher.until(screen = picker) { AppLauncher.tappable(picker.window.decorView).size == 5 }
        listOf(2, 4).forEach { AppLauncher.tap(picker.window.decorView, it) }
        val editor = AppLauncher.next<CollageEditActivity>(picker)
        // The background panel works on the rendered picture, so the wait is for its bitmap.
        AppLauncher.until { editor.mRenderView.currentEditBitmap != null }

        // Backgrounds: import, the picture blurred, then the background files; a paid one offers the subscription
        editor.findViewById<View>(R.id.collage_nav_background).performClick()
        AppLauncher.settle()
        val backgrounds = editor.backgroundPanel!!.find(LinearLayout::class.java)!!
        // Panel children are import, the blurred picture, then the background files, so background
        // i is child i + 2. first throws if no background needs pro.
        backgrounds.getChildAt((0 until backgrounds.childCount).first { MergerBitmapHelper.get().isBkgdNeedPro(it) } + 2).performClick()
        editor.mBinding.collageEditSaveRoot.performClick()
        AppLauncher.settle()
        // A paid background sends the unpaid user to SubscribeActivity and the save does not
        // happen.
        assertEquals(SubscribeActivity::class.java.name, AppLauncher.started(editor).component!!.className)
        // Child 1 is the blurred picture, a free choice, so the next save goes through.
        backgrounds.getChildAt(1).performClick()
        editor.mBinding.collageEditSaveRoot.performClick()
        AppLauncher.until { editor.isFinishing }

        val video = shadowOf(editor).resultIntent.getStringExtra("picPath")!!
        assertTrue(File(app.filesDir, "collage_path/$video").exists())
        // The collage is published as a video, so the Video table is queried.
        assertTrue(systemGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).any { it.second == "DCIM/BeboCam" && it.third == 0 })
        AppLauncher.back(picker, editor)
        assertTrue(picker.isFinishing)
    }

    /** The collage page's tile at [tile] (free create first, then the templates), and the photo picker it opens. */
    private fun collagePicker(activity: MainActivity, tile: Int): CollageSelectPhotoActivity {
        // The jigsaw tab shows free create first, then the template tiles.
        activity.findViewById<View>(HomeR.id.root_bottom_navigation_jigsaw).performClick()
        // Waits for more than tile tappable views, so that index exists before it is tapped.
        AppLauncher.until(screen = activity) { AppLauncher.tappable(activity.window.decorView).size > tile }
        AppLauncher.tap(activity.window.decorView, tile)
        return AppLauncher.next(activity)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theFlipAndDiaryCollagesOpenFromTheCollagePageAndAreExportedAsVideos() {
        // Creates 100_C2, 200_C2 and 300_C2 with times of 1, 2 and 3 million ms.
        listOf(1, 2, 3).forEach { saved("${it}00_C2.jpg", it * 1_000_000L) }
        val activity = AppLauncher.launch()
        // After bottom eject: the flip of three pictures, the diary of one
        for ((tile, pictures, template) in listOf(Triple(6, listOf(2, 3, 4), "Polaroid_Flip"), Triple(7, listOf(2), "Polaroid_Diary"))) {
            val picker = collagePicker(activity, tile)
            // Cancel, import, the pictures, undo, confirm
            AppLauncher.until(screen = picker) { AppLauncher.tappable(picker.window.decorView).size == 7 }
            (pictures + 6).forEach { AppLauncher.tap(picker.window.decorView, it) }
            // Both tiles open the same editor; templateName tells which template it loaded.
            val editor = AppLauncher.next<CollageEditActivity>(picker)
            assertEquals(template, editor.mViewModel.templateName)
            AppLauncher.until { editor.mRenderView.currentEditBitmap != null }
            editor.mBinding.collageEditSaveRoot.performClick()
            AppLauncher.until { editor.isFinishing }
            assertTrue(File(app.filesDir, "collage_path/" + shadowOf(editor).resultIntent.getStringExtra("picPath")).exists())
            // Returning to the main activity lets the next pass open the collage page again from
            // the same activity.
            AppLauncher.back(picker, editor)
        }
        // Each pass publishes one video, so both passes together leave two in DCIM/BeboCam.
        assertEquals(2, systemGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).count { it.second == "DCIM/BeboCam" && it.third == 0 })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aPuzzleOnTheBackgroundVideoIsExportedAsAVideoIntoTheGallery() {
        saved("100_C2.jpg", 1_000_000L)
        // Tile 8 puts the puzzle on a background video.
        val picker = collagePicker(AppLauncher.launch(), 8)
        // Cancel, import, the picture, undo, confirm
        AppLauncher.until(screen = picker) { AppLauncher.tappable(picker.window.decorView).size == 5 }
        listOf(2, 4).forEach { AppLauncher.tap(picker.window.decorView, it) }
        val editor = AppLauncher.next<CollagePuzzleEditActivity>(picker)
        // The background video view must exist before Done is tapped.
        AppLauncher.until(screen = editor) { editor.window.decorView.find(CollageVideoBackgroundView::class.java) != null }
        editor.window.decorView.find(TextView::class.java) { it.text == editor.getString(R.string.medialib_done) }!!.performClick()
        AppLauncher.until { editor.isFinishing }

        val video = shadowOf(editor).resultIntent.getStringExtra("picPath")!!
        // The export is an mp4 written into collage_path.
        assertTrue(video.endsWith(".mp4") && File(app.filesDir, "collage_path/$video").exists())
        assertTrue(systemGallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).any { it.second == "DCIM/BeboCam" && it.third == 0 })
    }

    /**
     * Builds an event with down time 0, the current time as event time and no meta state, sends it
     * straight to the view, then recycles it.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        MotionEvent.obtain(0L, SystemClock.uptimeMillis(), action, x, y, 0).run { view.dispatchTouchEvent(this); recycle() }
}
