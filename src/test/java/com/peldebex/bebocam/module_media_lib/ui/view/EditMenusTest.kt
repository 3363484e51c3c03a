package com.peldebex.bebocam.module_media_lib.ui.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.camera.bebocam.lib_common.user.AppEntryPoint
import com.camera.bebocam.lib_common.user.CurrentUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.ColorPickerView
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.di.DIDataBaseModule
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog_GeneratedInjector
import com.peldebex.bebocam.module_common.ui.adapter.ColorPickerBean
import com.peldebex.bebocam.module_home.di.CameraTypeModule
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.adapter.BottomFramesListAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomAddText_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_MembersInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_MembersInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFrame_MembersInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti_MembersInjector
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomRotateAndCropView_GeneratedInjector
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_MembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Until the app's own component is built, this application hands out what its singleton component
 * gives the editor: the database and Hilt's fragment flag.
 */
class EditTestApp : Application(), GeneratedComponentManager<Any> {
    val appDatabase by lazy { DIDataBaseModule().provideAppDatabase(this) }

    override fun onCreate() {
        super.onCreate()
        BeboBaseApplication.context = this
        BeboBaseApplication.application = this
    }

    override fun generatedComponent(): Any =
        object : AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun appDatabase() = this@EditTestApp.appDatabase
            override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        }
}

/** Hosts the editor's views and fills their injected fields as the app's view and fragment components do. */
class EditHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val currentUser by lazy { CurrentUser() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = object : ViewComponentManager.ViewComponentBuilderEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun viewComponentBuilder() = object : ViewComponentBuilder {
            override fun view(view: View) = this
            override fun build(): ViewComponent = Views()
        }

        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = Fragments()
        }
    }

    private inner class Views : ViewComponent, EditaBottomMenuManageView_GeneratedInjector, AddTextDragView_GeneratedInjector,
        BottomMenuFilm_GeneratedInjector, BottomMenuFrame_GeneratedInjector, BottomMenuGraffiti_GeneratedInjector,
        BottomMenuBackground_GeneratedInjector, BottomRotateAndCropView_GeneratedInjector, BottomAddText_GeneratedInjector {
        override fun injectEditaBottomMenuManageView(editaBottomMenuManageView: EditaBottomMenuManageView) {
            EditaBottomMenuManageView_MembersInjector.injectCurrentUser(editaBottomMenuManageView, currentUser)
            EditaBottomMenuManageView_MembersInjector.injectFragmentManager(editaBottomMenuManageView, supportFragmentManager)
        }

        override fun injectBottomMenuFilm(bottomMenuFilm: BottomMenuFilm) =
            BottomMenuFilm_MembersInjector.injectCameraTypeProvider(bottomMenuFilm, CameraTypeModule.provideCameraTypeProvider())

        override fun injectBottomMenuFrame(bottomMenuFrame: BottomMenuFrame) =
            BottomMenuFrame_MembersInjector.injectCurrentUser(bottomMenuFrame, currentUser)

        override fun injectBottomMenuGraffiti(bottomMenuGraffiti: BottomMenuGraffiti) {
            BottomMenuGraffiti_MembersInjector.injectFragmentManager(bottomMenuGraffiti, supportFragmentManager)
            BottomMenuGraffiti_MembersInjector.injectCurrentUser(bottomMenuGraffiti, currentUser)
        }

        override fun injectBottomMenuBackground(bottomMenuBackground: BottomMenuBackground) =
            BottomMenuBackground_MembersInjector.injectCurrentUser(bottomMenuBackground, currentUser)

        override fun injectAddTextDragView(addTextDragView: AddTextDragView) {}
        override fun injectBottomRotateAndCropView(bottomRotateAndCropView: BottomRotateAndCropView) {}
        override fun injectBottomAddText(bottomAddText: BottomAddText) {}
    }

    private inner class Fragments : FragmentComponent, BaseBottomSheetDialog_GeneratedInjector {
        override fun injectBaseBottomSheetDialog(baseBottomSheetDialog: BaseBottomSheetDialog) {}
    }
}

/**
 * The editor's bottom menus on a picture: the render view's queued work is run as its frames
 * would run it, and the effect description is read from its processor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EditTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditMenusTest {
    private val activity = Robolectric.buildActivity(EditHostActivity::class.java).setup().get()
    private val db = (activity.application as EditTestApp).appDatabase.also {
        // The app copies its camera materials at start; the menus read films, borders and brushes from there.
        val copied = CountDownLatch(1)
        FileUtils.get().copyAssets2Local(activity, CAMERA_CONFIG_DIR_NAME, getCameraConfigDirPath(activity), { copied.countDown() })
        copied.await(60, TimeUnit.SECONDS)
    }
    private val renderView = BeBoBitmapFactoryRenderView(activity)
    private val viewModel = EditMediaViewModel().also {
        EditMediaViewModel_MembersInjector.create({ db }, { activity.currentUser }, { activity.currentUser }).injectMembers(it)
        it.editBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        it.mPicInfo.picSize = 1
    }
    private val menus = EditaBottomMenuManageView(activity)
    private val dragRoot = ConstraintLayout(activity)

    init {
        val renderRoot = ConstraintLayout(activity)
        val page = FrameLayout(activity)
        page.addView(renderRoot, FrameLayout.LayoutParams(1080, 1000))
        page.addView(menus, FrameLayout.LayoutParams(1080, 900).apply { topMargin = 1000 })
        page.addView(dragRoot, FrameLayout.LayoutParams(1080, 1000))
        activity.setContentView(page)
        renderRoot.addView(renderView, ConstraintLayout.LayoutParams(900, 900))
        renderView.onSurfaceChanged(null, 900, 900)
        menus.setRenderView(renderView, renderRoot, viewModel, dragRoot, ConstraintLayout(activity))
        settle()
    }

    /**
     * Lets the UI run, then runs the render view's queue as a frame does. The menus' motion runs
     * on the clock and advances as they are drawn.
     */
    private fun settle(motion: Boolean = false) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (motion) {
                Thread.sleep(350)
                menus.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
            }
            renderView.onDrawFrame(null)
        }
    }

    private fun description() = JSONObject(renderView.effectProcessor.effectDescription)

    private fun <T : View> menu(type: EditBottomNavigationEnum, cls: Class<T>): T {
        menus.changeBottomMenu(type)
        settle(motion = true)
        return find(menus, cls)!!
    }

    private fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun pickingAFramePutsItsBorderIntoTheEffectDescription() {
        val frames = menu(EditBottomNavigationEnum.FRAME, BottomMenuFrame::class.java)
        val list = frames.findViewById<RecyclerView>(R.id.frame_recycler_view)
        val position = (list.adapter as BottomFramesListAdapter).data.indexOfFirst { it.id == 2 }
        clickItem(list, position)

        val polaroid = description().getJSONObject("polaroid")
        assertTrue(polaroid.toString(), polaroid.getJSONObject("resource").getString("path")
            .endsWith("/camera_config/border/border_base_beboblack_square.png"))
        assertEquals(2, viewModel.mPicInfo.picFrameId)
    }

    @Test
    fun brushColourAndThicknessReachThePainterOfAStroke() {
        val graffiti = menu(EditBottomNavigationEnum.GRAFFITI, BottomMenuGraffiti::class.java)
        clickItem(graffiti.findViewById(R.id.medialib_bottom_menu_graffiti_recycler), 1)

        graffiti.findViewById<View>(R.id.bottom_graffiti_color_view).performClick()
        settle()
        val palette = (activity.supportFragmentManager.findFragmentByTag("colorPicker") as ColorPickerView)
            .requireView().findViewById<RecyclerView>(CommonR.id.common_color_picker_recycler)
        val colour = Color.parseColor(((palette.adapter as BaseQuickAdapter<*, *>).data[5] as ColorPickerBean).color)
        clickItem(palette, 5)

        val seek = graffiti.findViewById<SeekBar>(R.id.bottom_graffiti_seek_progress)
        touch(seek, MotionEvent.ACTION_DOWN, seek.width * 0.3f, seek.height / 2f)
        touch(seek, MotionEvent.ACTION_UP, seek.width * 0.3f, seek.height / 2f)
        settle()

        touch(renderView, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(renderView, MotionEvent.ACTION_MOVE, 300f, 200f)
        touch(renderView, MotionEvent.ACTION_UP, 500f, 300f)
        settle()

        val painter = description().getJSONObject("painter")
        assertEquals("normal", painter.getString("brushType"))
        assertEquals(seek.progress, painter.getInt("pointSize"))
        val brushColor = painter.getJSONObject("brushColor")
        assertEquals(Color.red(colour) / 255.0, brushColor.getDouble("red"), 0.01)
        assertEquals(Color.green(colour) / 255.0, brushColor.getDouble("green"), 0.01)
        assertEquals(Color.blue(colour) / 255.0, brushColor.getDouble("blue"), 0.01)
        assertTrue(renderView.effectProcessor.canUndoWithKey("painter"))
    }

    @Test
    fun anAddedTextIsSavedWithThePictureRecord() {
        val graffiti = menu(EditBottomNavigationEnum.GRAFFITI, BottomMenuGraffiti::class.java)
        graffiti.findViewById<View>(R.id.medialib_graffiti_add_text).performClick()
        settle()
        val editor = activity.supportFragmentManager.findFragmentByTag("AddTextEditView")!!.requireView()
        editor.findViewById<EditText>(R.id.medialib_add_text_edit).setText("hello")
        editor.findViewById<View>(R.id.medialib_done).performClick()
        settle()

        val box = find(dragRoot, AddTextDragView::class.java)!!
        assertEquals("hello", box.getTextView().text.toString())
        // As the editor saves: each text box goes with the picture's record, with its place.
        val texts = listOf(box.getTextViewLocationWithBitmap())
        viewModel.mPicInfo.picName = "edit.webp"
        viewModel.insertPicInfo(viewModel.mPicInfo, texts)
        val saved = (1..100).firstNotNullOf {
            io { db.picInfoSettingDao().getPicInfoWithEditTextInfos(viewModel.mPicInfo.id) }
                .firstOrNull()?.takeIf { it.editTextInfos.isNotEmpty() } ?: run { Thread.sleep(50); null }
        }
        assertEquals("edit.webp", saved.picInfo.picName)
        assertEquals("hello", saved.editTextInfos.single().text)
        assertEquals(texts[0].textX to texts[0].textY, saved.editTextInfos.single().let { it.textX to it.textY })
    }
}
