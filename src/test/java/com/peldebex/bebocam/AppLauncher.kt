package com.peldebex.bebocam

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.payment.GooglePayManager
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.bebocam.lib_common.user.AppEntryPoint
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.constant.CAMERA_CONFIG_DIR_NAME
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Starts the app as its launcher does, against the backend stand-in; shared by the job tests and the start. */
object AppLauncher {

    /** [inland]: a build for the home stores (not Google Play), whose first start asks to agree to the privacy policy before the account is made ([agree]s unless told not to). */
    fun launch(inland: Boolean = false, agree: Boolean = true): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (inland) shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putString("UMENG_CHANNEL", "huawei")
        System.setProperty("bebocam.api.url", BackendStandIn.start())
        // Robolectric's native graphics runtime finds its buffer classes on first use, and a worker
        // thread that comes first can't; so the first use is here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        if (inland && agree) {
            (activity.supportFragmentManager.findFragmentByTag("privacyPolicyDialog") as DialogFragment).requireView()
                .findViewById<View>(CommonR.id.common_privacy_policy_tv_agree).performClick()
            until { io { db().userInfoDao().getItemById(1L) } != null }
        }
        return activity
    }

    fun settle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The backend stand-in's server, started by [launch]; a test's own answer to a path is a context of its own under /mu/. */
    fun backend() = BackendStandIn::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as HttpServer

    fun db(): AppDatabase = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<Application>(), AppEntryPoint::class.java).appDatabase()

    /**
     * Runs the main looper until [done] holds, for at most [seconds] seconds of real time, while background work runs;
     * with a [screen], draws it each round as the display would (motion layouts advance as they are drawn).
     */
    fun until(seconds: Long = 10, screen: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen?.window?.decorView?.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
            Thread.sleep(10)
        }
    }

    /** Runs [seconds] of frames, each drawn as the screen would, so that animations that move on as they draw (MotionLayout) run. */
    fun frames(activity: Activity, seconds: Int = 1) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(seconds * 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** The next intent [from] starts an activity with, waiting for it. */
    fun started(from: Activity): Intent = shadowOf(from).run { until { peekNextStartedActivity() != null }; nextStartedActivity }

    /** Builds the activity that [from] starts next, with its intent, as Android would, and lets it settle. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = started(from)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { settle() }
    }

    /** Rebuilds [activity] from its saved state, as a rotation does, and gives the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = (ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<T>).recreate().get().also { settle() }

    /** Hands what [child] finished with back to [caller], which started it for a result. */
    fun back(caller: Activity, child: Activity) {
        shadowOf(caller).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** A first start up to the camera page: the camera allowed, the film materials copied, the first-use guide tapped through. */
    fun toCamera(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val assets = FileUtils.get().countAssetsFiles(app, CAMERA_CONFIG_DIR_NAME)
        until(60) { FileUtils.get().countFilesInDirectory(File(getCameraConfigDirPath(app))) >= assets }
        val activity = launch()
        // The account is made on IO threads; the guide starts once it is stored.
        until { activity.findViewById<View>(R.id.iv_guide_first_next) != null }
        repeat(3) { activity.findViewById<View>(R.id.iv_guide_first_next).performClick(); settle(3) }
        until { camera(activity).mViewModel.mEffectProcessor != null }
        return activity
    }

    fun camera(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<MainCameraFragment>().single()

    /** The tappable elements of the Compose page shown under [root], in screen order, with their texts. */
    fun tappable(root: View) = (root.find(View::class.java) { it is ViewRootForTest && it.isShown } as ViewRootForTest)
        .semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        .map { it to (it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "") }

    fun tap(root: View, index: Int) { tappable(root)[index].first.config[SemanticsActions.OnClick].action!!(); settle() }
}

/** The first view of type [cls] under this one (itself included) that [match]es, depth first. */
fun <T : View> View.find(cls: Class<T>, match: (T) -> Boolean = { true }): T? {
    if (cls.isInstance(this) && match(cls.cast(this))) return cls.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(cls, match)?.let { return it }
    return null
}

/**
 * Every test starts the app anew in one JVM, and the app sets up EventBus's default instance and
 * ARouter at its start, which both allow once, and makes its pay managers once, with that app's user:
 * the last test's are dropped before the next app starts.
 */
class FreshStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
        listOf(GooglePayManager::class.java, InlandPayManager::class.java).forEach { c ->
            val made = c.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
            val make = c.getDeclaredMethod("instance_delegate\$lambda\$0").apply { isAccessible = true }
            fun field(name: String) = made.javaClass.getDeclaredField(name).apply { isAccessible = true }
            field("initializer").set(made, { make.invoke(null) })
            field("_value").set(made, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
        // Compose's main-thread dispatcher outlives the app too; what the last test's looper dropped
        // would leave it waiting for ever, so its queue is dropped and it posts anew.
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (main.isInitialized()) (main.value as CoroutineContext)[ContinuationInterceptor]!!.let { d ->
            fun field(name: String) = d.javaClass.getDeclaredField(name).apply { isAccessible = true }
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(d, false) }
            listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(d) as MutableCollection<*>).clear() }
        }
    }
}
