/*
 * Base activity that lays each screen inside a shared top-and-bottom root layout and inflates the
 * subclass's view binding into its content area. onCreate sets the order: root layout first, then
 * injection and optional EventBus registration, then the subclass hooks initView, initObserve and
 * initRequestData. It keeps the system bars hidden by hiding them again on resume, when focus
 * returns and whenever window insets are dispatched. It also scales resources on the main thread
 * with AutoSize and attaches a lifecycle-aware network listener.
 */
package com.peldebex.bebocam.base_lib.mvvm.v

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.noober.background.BackgroundLibrary
import com.peldebex.bebocam.base_lib.databinding.BaseTopAndBottomBinding
import com.peldebex.bebocam.base_lib.mvvm.vm.BaseUIStateViewModel
import com.peldebex.bebocam.base_lib.utils.BindingReflex
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.network.AutoRegisterNetListener
import com.peldebex.bebocam.base_lib.utils.network.NetworkStateChangeListener
import com.peldebex.bebocam.base_lib.utils.network.NetworkTypeEnum

import kotlin.LazyThreadSafetyMode

import me.jessyan.autosize.AutoSizeCompat

import androidx.viewbinding.ViewBinding

import androidx.core.view.WindowCompat

abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseUIStateViewModel>
    : UIStateActivity(), FrameView<VB>, NetworkStateChangeListener {
    lateinit var mRootViewBinding: BaseTopAndBottomBinding

    /**
     * Uses no synchronization, so read it only on the UI thread, and only after onCreate has set
     * mRootViewBinding, whose content view is the parent.
     */
    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewBinding(javaClass, layoutInflater, mRootViewBinding.layoutContentView, true) as VB
    }

    abstract val mViewModel: VM

    /**
     * 顶部View
     */
    abstract fun topView(): View?

    var showDialog = false;

    /**
     * AutoSize density adaptation is applied again on every main-thread call, so resources read by
     * views reflect the adapted density; calls from other threads get the plain resources.
     */
    override fun getResources(): Resources {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun networkConnectChange(isConnect: Boolean) {

    }

    override fun networkTypeChange(networkType: NetworkTypeEnum) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity starts in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        BackgroundLibrary.inject(this)
        window.setBackgroundDrawable(null);
        // The root layout must exist before setContentView and before mBinding is first read in
        // initView, because mBinding inflates into its content view.
        mRootViewBinding = BaseTopAndBottomBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mRootViewBinding.root)
        ARouter.getInstance().inject(this)
        // Registration happens only for subclasses annotated with EventBusRegister; onDestroy
        // checks the same annotation to unregister.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
        topView()
        setStatusBar()
        // Subclass hooks run in this order: views first, then observers, then the first data
        // request.
        initView(mBinding)
        initNetworkListener()
        initObserve()
        initRequestData()
        // Runs on every insets dispatch and returns the insets unchanged, so normal inset handling
        // continues while the navigation bars get hidden again.
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            hideNavigationBars()
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemBars()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemBars()
        }
    }

    /**
     * API 30 and above use the insets controller. Older versions set the legacy fullscreen and
     * immersive-sticky visibility flags.
     */
    private fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.setSystemBarsBehavior(1)
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
        super.onDestroy()
    }

    open fun setStatusBar() {
    }

    /**
     * 初始化网络监听
     */
    private fun initNetworkListener() {
        // The listener is a lifecycle observer holding this activity, so it follows the activity's
        // lifecycle without manual removal here.
        lifecycle.addObserver(AutoRegisterNetListener(this))
    }

    /**
     * 隐藏底部导航栏
     */
    open fun hideNavigationBars() {
        // Null when the content view has no root insets yet, and then nothing is hidden.
        val insetsCompat = ViewCompat.getRootWindowInsets(findViewById(android.R.id.content))
        if (insetsCompat != null) {
            val v = insetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars())
            if (v) {
                // The hide is deferred by 3000 ms on the content binding's root, so bars revealed
                // by the user stay visible for a while before hiding again.
                mBinding.root.postDelayed({
                    WindowCompat.getInsetsController(window, findViewById(android.R.id.content)).apply {
                        hide(WindowInsetsCompat.Type.systemBars())
                        setSystemBarsBehavior(1)
                    }
                }, 3000)
            }
        }
    }
}
