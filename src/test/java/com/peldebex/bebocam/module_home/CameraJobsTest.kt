/*
 * Drives the app's home screen through AppLauncher under Robolectric. The tests tap real views,
 * then check the database, EventBus sticky events, started intents and the shadow content
 * resolver. browse opens a series in the camera drawer and returns a camera's row, member turns
 * the stored user into a member and announces it, and use chooses a camera and then closes the
 * drawer. Order matters: member comes before use for paid cameras, and answer may run only after a
 * permission request has been recorded. After every test, clearPicture clears the picture property
 * and the discounts countdown job.
 */
package com.peldebex.bebocam.module_home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.payment.GooglePayManager
import app.payment.PlayAnswer
import app.payment.answer
import app.payment.playProducts
import backend.BackendStandIn
import com.peldebex.bebocam.AppLauncher
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.customview.CameraZoomView
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.ui.PrivacyPolicyDialog
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_home.ui.collage.CollageFragment
import com.peldebex.bebocam.module_home.ui.di.fragment.CaptureMode
import com.peldebex.bebocam.module_media_lib.ui.activity.CollageSelectPhotoActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home screen's jobs, from the launcher: the camera page with its drawer, controls and special cameras, the guides, the collage page, the subscribe page and the online ping. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {

    /**
     * getLocationOnScreen fills [x, y], so index 1 is the view's top in screen coordinates. A
     * drawer top at or below the page root's height means closed, and 0 means open.
     */
    private fun View.topOnScreen() = IntArray(2).also { getLocationOnScreen(it) }[1]

    private fun RecyclerView.row(position: Int): View {
        // The row exists only once a view holder is bound for the position. The !! on the next
        // line relies on this condition having been met.
        AppLauncher.until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** In the open drawer, a series tapped in the bar brings its cameras up: the row of [camera]. */
    private fun browse(activity: MainActivity, series: String, camera: CameraTypeEnum): View {
        val drawer = AppLauncher.camera(activity).mBinding.homeDcvDrawerContent
        val bar = drawer.findViewById<RecyclerView>(R.id.drawer_camera_name_recycler_view)
        // The series index comes from the same list the view model builds for the bar, so the name
        // and the bar position agree.
        val index = AppLauncher.camera(activity).mViewModel.getDrawerCameraNameList(activity).indexOfFirst { it.name == series }
        bar.scrollToPosition(index)
        bar.row(index).performClick()
        AppLauncher.frames(activity)
        val rows = drawer.findViewById<RecyclerView>(R.id.drawer_item_recycler_view)
        // The adapter position is taken to be the camera's place in CameraTypeEnum.entries, which
        // assumes the drawer list follows the enum's order. The next line checks that the series
        // tap brought this row within the list's visible height.
        val row = rows.findViewHolderForAdapterPosition(CameraTypeEnum.entries.indexOf(camera))!!.itemView
        assertTrue(row.topOnScreen() in 0 until rows.height)
        return row
    }

    /** The user becomes a member (the test's own call), announced as a purchase is. */
    private fun member(activity: MainActivity) {
        val page = AppLauncher.camera(activity)
        val db = AppLauncher.db()
        // The single stored user is copied with isVip = true and written back through io, off the
        // main thread. single() fails if the table holds anything other than one user.
        io { db.userInfoDao().update(db.userInfoDao().query().first().single().copy(isVip = true)) }
        // The database write reaches the page's view model later. The sticky event is posted only
        // after curUser reports membership, so the event and the stored state agree.
        AppLauncher.until { page.mViewModel.curUser.isVip }
        // Posting it sticky means subscribers that register afterwards still receive VIP.
        EventBus.getDefault().postSticky(VipStateEvent.VIP)
        AppLauncher.settle()
    }

    /** The [negative] of [camera] chosen in the drawer, which a second tap closes. */
    private fun use(activity: MainActivity, series: String, camera: CameraTypeEnum, negative: String) {
        val page = AppLauncher.camera(activity)
        activity.findViewById<View>(R.id.root_bottom_navigation_camera).performClick()
        AppLauncher.frames(activity)
        // The first tap on the status chooses the camera. Waiting for curUser.negative to match
        // confirms that the choice was stored.
        browse(activity, series, camera).findViewById<View>(R.id.drawer_item_status).performClick()
        AppLauncher.until { page.mViewModel.curUser.negative == negative }
        AppLauncher.frames(activity)
        // The row is looked up afresh rather than reused. The second tap on the same status closes
        // the drawer, and the last line checks this by the drawer's top lying below the page.
        browse(activity, series, camera).findViewById<View>(R.id.drawer_item_status).performClick()
        AppLauncher.frames(activity)
        assertTrue(page.mBinding.homeDcvDrawerContent.topOnScreen() >= page.mBinding.root.height)
    }

    @Test
    fun theDrawerOpensAndAFreeCameraIsUsedWhileAPaidOneAsksToSubscribe() {
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)
        val drawer = page.mBinding.homeDcvDrawerContent
        // The drawer starts closed.
        assertTrue(drawer.topOnScreen() >= page.mBinding.root.height)

        // The camera tab tapped again opens the drawer
        activity.findViewById<View>(R.id.root_bottom_navigation_camera).performClick()
        AppLauncher.frames(activity)
        // A top of 0 means the drawer is fully open.
        assertEquals(0, drawer.topOnScreen())

        // A paid camera asks the unpaid user to subscribe
        browse(activity, "SE Series", CameraTypeEnum.SE1).findViewById<View>(R.id.drawer_item_status_pro).performClick()
        // nextStartedActivity removes the intent it returns, so later calls see only activities
        // started after this tap.
        val subscribe = shadowOf(activity).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, subscribe.component!!.className)
        assertEquals(BuySuccessFrom.FILM_PAGE_PRO, subscribe.getSerializableExtra("from"))
        // The paid tap leaves the chosen film unchanged at C2.
        assertEquals("C2", page.mViewModel.curUser.userSetting.value!!.negative)

        // A free one is used
        browse(activity, "C Series", CameraTypeEnum.C1).findViewById<View>(R.id.drawer_item_status).performClick()
        // The setting is read straight from the database rather than the view model, which proves
        // the choice was persisted.
        AppLauncher.until { io { AppLauncher.db().userSettingDao().query().first() }.single().negative == "C1" }

        // A camera's details, open when the screen is rebuilt (as on a rotation), close instead of crashing
        browse(activity, "C Series", CameraTypeEnum.C1).performClick()
        AppLauncher.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DrawerDetailsView"))
        // recreate returns the rebuilt activity. The details fragment must be absent from that
        // activity's fragment manager.
        assertNull(AppLauncher.recreate(activity).supportFragmentManager.findFragmentByTag("DrawerDetailsView"))
    }

    @Test
    fun aShotIsSavedWithItsRowThenRenderedAndCopiedToTheAlbum() {
        // The camera sees red
        val red = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The red bitmap is written as a PNG to a temp file. Its path goes into the
        // bebocam.camera.picture property before launch, and clearPicture removes the property
        // after the test.
        val file = File.createTempFile("shot", ".png").apply { outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        System.setProperty("bebocam.camera.picture", file.path)
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)

        page.mBinding.homeMainCameraShutter.performClick()
        // COMPLETE_ONE marks the end of the take animation. The picture row is then polled for
        // separately, since it may be written later.
        AppLauncher.until { page.mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE }
        val db = AppLauncher.db()
        AppLauncher.until { io { db.picInfoSettingDao().query().first() }.isNotEmpty() }
        val row = io { db.picInfoSettingDao().query().first() }.single()
        // picPath holds the shot as taken. isRed samples its centre pixel.
        assertTrue(isRed(BitmapFactory.decodeFile(row.picPath)))
        // The film's settings go with the picture
        AppLauncher.until { io { db.effectSettingDao().query() }.any { it.picId == row.id.toInt() } }
        val effects = io { db.effectSettingDao().query() }.filter { it.picId == row.id.toInt() }
        assertTrue("exposure" in effects.map { it.effectKey })
        // Every effect row of the shot carries the film in use, C2, and the MEDIALIB type.
        assertTrue(effects.all { it.cameraName == "C2" && it.effectType == "MEDIALIB" })

        // The bottom bar's save ends the shooting, once the shot is rendered (the preview's slide can end first here)
        AppLauncher.until { page.mViewModel.deferredSaveAction != null }
        val save = activity.findViewById<View>(R.id.tv_bottom_navigation_save_media)
        assertTrue(save.isShown)
        save.performClick()
        // The rendered picture is stored in filesDir under picName, a different file from the raw
        // picPath.
        val rendered = File(activity.filesDir, row.picName!!)
        // The decodable file and the sticky LocalPicChangeState are awaited together, because
        // either may appear first.
        AppLauncher.until { BitmapFactory.decodeFile(rendered.path) != null && EventBus.getDefault().getStickyEvent(LocalPicChangeState::class.java) != null }
        assertTrue(isRed(BitmapFactory.decodeFile(rendered.path)))
        assertEquals(LocalPicStateEnum.ADD, EventBus.getDefault().getStickyEvent(LocalPicChangeState::class.java).localPicStateEnum)
        // The album copy, as the auto-save setting asks
        AppLauncher.until { shadowOf(activity.contentResolver).insertStatements.isNotEmpty() }
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        // The album copy keeps the picture's name, with a .webp ending turned into .jpg.
        assertEquals(row.picName!!.replace(".webp", ".jpg"), insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The gallery, which lists the app's files, holds the shot once
        assertEquals(listOf(row.picName), activity.filesDir.list()!!.filter { it.endsWith(".jpg") || it.endsWith(".webp") })
    }

    @Test
    fun aMembers3DShotWithAFramePopsUpAndIsSavedAsAVideo() {
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)
        // The user becomes a member before use chooses the 3D camera.
        member(activity)
        use(activity, "3D Series", CameraTypeEnum.I3D1, "3D1")
        assertEquals(1, page.mViewModel.curUser.framesId) // a new user's white frame

        page.mBinding.homeMainCameraShutter.performClick()
        // The 3D capture is given a limit of 30, larger than the default waits.
        AppLauncher.until(30) { page.mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE }
        // The bottom bar offers the 3D modes, and the shot pops up
        assertTrue(activity.findViewById<View>(R.id.home_bottom_view_3d_mode_view).isShown)
        assertTrue(page.isEffectPreviewShowing)
        // Saved, it leaves as a video and the popup goes
        activity.findViewById<View>(R.id.tv_bottom_navigation_save_media).performClick()
        // The row is read once, right after the save click. single() needs exactly one picture row
        // by then.
        val row = io { AppLauncher.db().picInfoSettingDao().query().first() }.single()
        // The video shares the part of the picture name before its first dot, with .mp4 added. For
        // example, a picName of abc.webp gives abc.mp4.
        val video = File(activity.filesDir, row.picName!!.substringBefore(".") + ".mp4")
        AppLauncher.until(30) { video.exists() && !page.isEffectPreviewShowing }
    }

    @Test
    fun aMembersTearFrameShotKeepsItsTornBorder() {
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)
        val db = AppLauncher.db()
        member(activity)
        // A tear frame, as the frames page sets it (the size follows)
        io { db.userSettingDao().update(db.userSettingDao().query().first().single().apply { framesId = 96; cameraSizeId = EditCameraSizeEnums.TEAR.id }) }
        AppLauncher.until { page.mViewModel.curUser.framesId == 96 }

        page.mBinding.homeMainCameraShutter.performClick()
        AppLauncher.until { io { db.picInfoSettingDao().query().first() }.isNotEmpty() }
        // picEffectDescription is JSON. Its filters array must end with polaroid, and the polaroid
        // object must name the peel-apart border file.
        val effects = JSONObject(io { db.picInfoSettingDao().query().first() }.single().picEffectDescription)
        assertEquals("polaroid", effects.getJSONArray("filters").let { it.getString(it.length() - 1) })
        assertTrue("border_peelapart_white_mini.png" in effects.getJSONObject("polaroid").toString())
    }

    @Test
    fun theControlsReachTheCameraAndTheSizeIsStored() {
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)
        val preview = page.lfHomeCameraEffectRenderView
        // Sends a DOWN and then an UP at the same point, 50 ms apart. The events go through
        // dispatchTouchEvent, so the view's own touch handling runs rather than a click listener.
        fun tap(view: View, x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        }

        // Flash on, the front camera
        page.mBinding.homeMainCameraFlash.performClick()
        AppLauncher.settle(0)
        assertEquals("Flash on", activity.findViewById<TextView>(R.id.camera_params_flash_tv).text)
        // The back lens is in use before the switch.
        assertEquals(CameraSelector.LENS_FACING_BACK, preview.getCameraFacing())
        page.mBinding.homeMainCameraSwitch.performClick()
        AppLauncher.settle()
        assertEquals(CameraSelector.LENS_FACING_FRONT, preview.getCameraFacing())

        // Zoom: the label opens the bar, a drag sets the zoom
        val zoom = activity.findViewById<CameraZoomView>(R.id.home_camera_zoom_view)
        activity.findViewById<View>(R.id.home_camera_zoom_text).performClick()
        // A touch at half the zoom bar's width must give a zoom of 3.5.
        tap(zoom, zoom.width * 0.5f, zoom.height / 2f)
        assertEquals("3.5 x", activity.findViewById<TextView>(R.id.home_camera_zoom_text).text)

        // A tap on the preview focuses there
        tap(preview, preview.width * 0.25f, preview.height * 0.5f)
        val ring = page.focusPointMotion
        assertEquals(page.homeCameraEffectRenderView, ring.parent)
        // The ring's centre x, its left margin plus half its width, must fall where the tap
        // landed: a quarter of the preview's width.
        assertEquals(preview.width / 4, (ring.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + ring.layoutParams.width / 2)

        // The size bar: a tap right of the middle moves to the next size, which is stored
        val bar = page.mBinding.homeSpBarSize
        val size = bar.currentIndex
        // A tap at 90% of the bar's width lies right of the middle.
        tap(bar, bar.width * 0.9f, bar.height / 2f)
        assertNotEquals(size, bar.currentIndex)
        // The stored cameraSizeId is compared with the bar's currentIndex, which treats the bar's
        // index as the size id.
        AppLauncher.until { io { AppLauncher.db().userSettingDao().query().first() }.single().cameraSizeId == bar.currentIndex }

        // A three-second countdown, then the front flash lights the screen for the shot
        page.mBinding.homeMainCameraCountdown.performClick()
        AppLauncher.settle(0)
        // Both listeners are attached before the shutter. The countdown texts are gathered in
        // order, and lit turns true on the first layout pass where the exposure view is shown,
        // staying true even if the view hides again.
        val shown = mutableListOf<String>()
        activity.findViewById<TextView>(R.id.home_camera_effect_countdown_tv).doAfterTextChanged { shown += "$it" }
        var lit = false
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { lit = lit || activity.mBinding.homeMainViewExposure.isShown }
        page.mBinding.homeMainCameraShutter.performClick()
        // With the countdown on, the shutter click does not start the take animation straight
        // away.
        assertEquals(TakeAnimState.NOT_STARTED, page.mViewModel.takePicAnimState.value)
        AppLauncher.until { page.mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE }
        // Exactly 3, 2 and 1 must appear, with no other text change in between.
        assertEquals(listOf("3", "2", "1"), shown)
        assertTrue(lit)
    }

    @Test
    fun theSubscribePageShowsThePlansFromPlayAndBuyingLeavesTheUserUnpaid() {
        val play = PlayAnswer(playProducts())
        // The pay manager is released and then given the PlayAnswer before launch, so the
        // subscribe page's prices come from playProducts.
        GooglePayManager.get().apply { release(); answer(play) }
        val activity = AppLauncher.toCamera()
        val badge = AppLauncher.camera(activity).mBinding.homeMainCameraCtTv
        assertTrue(badge.isShown)
        // The badge switches the capture mode and opens no page
        badge.performClick()
        assertEquals(CaptureMode.VIDEO, AppLauncher.camera(activity).mViewModel.getCurrentMode())
        // peekNextStartedActivity leaves the intent in place. A null here means the badge started
        // nothing.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // A paid camera opens the subscribe page
        activity.findViewById<View>(R.id.root_bottom_navigation_camera).performClick()
        AppLauncher.frames(activity)
        browse(activity, "SE Series", CameraTypeEnum.SE1).findViewById<View>(R.id.drawer_item_status_pro).performClick()
        val page = AppLauncher.next<SubscribeActivity>(activity)
        AppLauncher.settle(1)

        with(page.mBinding) {
            assertEquals("US$4.99", settingSavePicStyle0.mBinding.subscribePriceItemPrice.text.toString())
            assertEquals("US$29.99", settingSavePicStyle1.mBinding.subscribePriceItemPrice.text.toString())
            // A new user's first day opens the ten-minute discount on the lifetime plan
            assertEquals("US$59.99", settingSavePicStyle2.mBinding.subscribePriceItemPrice.text.toString())
            assertEquals("US$99.99", settingSavePicStyle2.mBinding.subscribePriceItemPrice2.text.toString())
            // The buy button slid away for the price animation and is back
            assertEquals(0f, vHomeSubscribeNowBg.translationY)
            vHomeSubscribeNowBg.performClick()
        }
        AppLauncher.settle()
        // The buy button launched only the continuing-members discount product. The purchase is
        // not completed here, so the stored user is still unpaid and the page stays open.
        assertEquals(listOf("peldebex_bebo_cam_continuing_members_discounts"), play.launched)
        assertFalse(io { AppLauncher.db().userInfoDao().query().first() }.single().isVip)
        assertFalse(page.isFinishing)
    }

    @Test
    fun theCollagePageOpensAFreeTemplateInThePickerAndAPaidOneAsksToSubscribe() {
        val activity = AppLauncher.toCamera()
        activity.findViewById<View>(R.id.root_bottom_navigation_jigsaw).performClick()
        AppLauncher.frames(activity)
        val collage = activity.supportFragmentManager.fragments.filterIsInstance<CollageFragment>().single()
        assertTrue(collage.requireView().isShown)
        // The templates' tiles, as the screen lays them out (the free-create button is the one with text)
        val tiles = AppLauncher.tappable(collage.requireView()).filter { it.second.isEmpty() }
        // Runs the node's OnClick semantics action directly, with no touch event.
        fun tap(tile: Int) = tiles[tile].first.config[SemanticsActions.OnClick].action!!()

        tap(0)
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(CollageSelectPhotoActivity::class.java.name, picker.component!!.className)
        assertEquals(1, picker.getIntExtra("templateIndex", -1)) // collage_template_item_1
        // The picker must be given a positive maximum number of photos.
        assertTrue(picker.getIntExtra("maxNum", 0) > 0)

        tap(2)
        val subscribe = shadowOf(activity).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, subscribe.component!!.className)
        assertEquals(BuySuccessFrom.COLLAGE_PAGE_PRO, subscribe.getSerializableExtra("from"))
    }

    @Test
    fun theFirstUseGuideEndsInTheCameraPermissionAndTheAllowedCameraStartsThePreview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val assets = FileUtils.get().countAssetsFiles(app, CAMERA_CONFIG_DIR_NAME)
        // Before launch, the file count in the camera config directory must reach the number of
        // asset files under the same config name. The limit given to until is 60.
        AppLauncher.until(60) { FileUtils.get().countFilesInDirectory(File(getCameraConfigDirPath(app))) >= assets }
        val activity = AppLauncher.launch()
        val page = AppLauncher.camera(activity)
        val next = activity.findViewById<View>(R.id.iv_guide_first_next)
        assertTrue(next.isShown)
        // The guide takes three taps on next, each followed by settle(3).
        repeat(3) { next.performClick(); AppLauncher.settle(3) }
        AppLauncher.until { !activity.isShowSplash() }
        // isGuide in the stored user turning false shows that the guide was recorded as finished.
        AppLauncher.until { !io { AppLauncher.db().userInfoDao().query().first() }.single().isGuide }

        // The system asks for the camera; denied, the page offers to ask again
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, PackageManager.PERMISSION_DENIED)
        AppLauncher.settle()
        assertTrue(page.mBinding.homeCameraPermissionTv.isShown)

        // Allowed the second time: the preview starts
        page.mBinding.homeCameraPermissionTv.performClick()
        // The permission is granted in the shadow application before the result is dispatched, so
        // any permission check made in the callback also sees it allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(activity, PackageManager.PERMISSION_GRANTED)
        // A non-null mEffectProcessor is taken as the preview having started.
        AppLauncher.until { page.mViewModel.mEffectProcessor != null }
        assertFalse(page.mBinding.homeCameraPermissionTv.isShown)
    }

    @Test
    fun aHomeStoreBuildAsksToAgreeToThePolicyAndAfterARefusalNamesItsTermsAgain() {
        // Rebuilt (as on a rotation) before an answer, the screen asks once, with a dialog that answers
        val activity = AppLauncher.recreate(AppLauncher.launch(inland = true, agree = false))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is PrivacyPolicyDialog })
        val dialog = (activity.supportFragmentManager.findFragmentByTag("privacyPolicyDialog") as DialogFragment).requireView()
        val content = dialog.findViewById<TextView>(CommonR.id.common_privacy_policy_tv_content)
        val disagree = dialog.findViewById<TextView>(CommonR.id.common_privacy_policy_tv_disagree)
        assertEquals("Disagree", disagree.text.toString())

        // Refused once: the second text, with the three terms linked, and a way out
        disagree.performClick()
        AppLauncher.settle()
        assertEquals(activity.getString(CommonR.string.common_privacy_policy_content2), content.text.toString())
        // The second text holds three ClickableSpans, one per term.
        assertEquals(3, (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).size)
        assertEquals("Close app", disagree.text.toString())
        // Refused again: the app closes
        disagree.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSignedInUserOfAHomeStoreBuildReportsOnlineOnEachReturnToTheApp() {
        // The ping is answered here (not found, so no membership record comes back), noting what it was sent
        BackendStandIn.start()
        val server = AppLauncher.backend()
        val pings = CopyOnWriteArrayList<String>()
        // The handler records the token header of each ping and answers 404 with no body; a length
        // of -1 means no response body for the JDK HttpServer.
        val ping = server.createContext("/mu/api/1.0/Bebo/online") { pings += it.requestHeaders.getFirst("token"); it.sendResponseHeaders(404, -1); it.close() }
        try {
            val activity = AppLauncher.launch(inland = true)
            val db = AppLauncher.db()
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            fun leaveAndReturn() {
                // Pausing and then resuming through Instrumentation plays the user leaving the app
                // and coming back.
                instrumentation.callActivityOnPause(activity)
                instrumentation.callActivityOnResume(activity)
                AppLauncher.settle()
            }
            leaveAndReturn()
            // The user is not signed in yet, so no ping is sent.
            assertEquals(emptyList<String>(), pings)

            // Signed in (as the phone login stores it)
            val user = io { db.userInfoDao().query().first() }.single()
            // Sign-in is written both to the stored user and to SpUtils under token. The view
            // model's userInfo is awaited before the return that should ping.
            io { db.userInfoDao().update(user.copy(isLogin = true, token = "token-7")) }
            SpUtils.put("token", "token-7")
            AppLauncher.until { AppLauncher.camera(activity).mViewModel.curUser.userInfo.value?.isLogin == true }
            leaveAndReturn()
            AppLauncher.until { pings.isNotEmpty() }
            assertEquals(listOf("token-7"), pings)
        } finally {
            // The handler is removed in finally, so it goes even when an assertion fails.
            server.removeContext(ping)
        }
    }

    @Test
    fun aMemberShootsTwiceWithTheDoubleExposureCameraAndGetsOnePictureOfBoth() {
        val activity = AppLauncher.toCamera()
        val page = AppLauncher.camera(activity)
        val db = AppLauncher.db()
        member(activity)
        // A member is not shown the badge.
        assertFalse(page.mBinding.homeMainCameraCtTv.isShown)
        use(activity, "DE Series", CameraTypeEnum.DE1, "DE1")

        // Double exposure on: the first shot is kept to lay over the next
        activity.findViewById<View>(R.id.home_de1_camera_de_img).performClick()
        page.mBinding.homeMainCameraShutter.performClick()
        // (the shutter takes the next shot once this one is stored)
        AppLauncher.until { page.mViewModel.realTakePictureState.value == RealTakePicStateEnum.END }
        // After the first shot, its file is the only entry under de_path and no picture row exists
        // yet.
        val first = File(activity.filesDir, "de_path").listFiles()!!.single()
        assertTrue(io { db.picInfoSettingDao().query().first() }.isEmpty())

        page.mBinding.homeMainCameraShutter.performClick()
        AppLauncher.until { io { db.picInfoSettingDao().query().first() }.isNotEmpty() }
        val row = io { db.picInfoSettingDao().query().first() }.single()
        // The picture is the second shot with the first laid over it
        assertEquals(first.path, row.deCameraStickerPath)
        assertEquals(first.name, JSONObject(row.picEffectDescription).getJSONObject("sticker3").getString("namePattern"))
    }

    @After
    fun clearPicture() {
        // Runs after every test. The picture property matters only to the test that sets it, and
        // the discounts_job countdown is removed so that it does not carry into the next test.
        System.clearProperty("bebocam.camera.picture")
        CountDownCoroutines.get().removeJob("discounts_job")
    }

    /** The user's answer to the app's last permission request, handed back as the system does (which also ends the request). */
    private fun answer(activity: Activity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        // Builds a result Intent from the platform's permission names and results extras, giving
        // every requested permission the same result.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
        // dispatchRequestPermissionsResult is not public, so it is reached by reflection with
        // isAccessible set. It is called with the recorded request code.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, asked.requestCode, answer)
    }


    private fun isRed(picture: Bitmap?): Boolean {
        // Only the centre pixel is sampled. Requiring red above 200, with green and blue below 60,
        // leaves room for small shifts from compression and rendering.
        val pixel = picture!!.getPixel(picture.width / 2, picture.height / 2)
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60
    }
}
