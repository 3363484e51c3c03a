/*
 * Base for bottom sheet dialogs. It wraps a subclass's content binding in a shared frame with a
 * title, close button and right-hand label, or shows the bare content when isOnlyContent is set.
 * onCreateView builds the frame, registers with the event bus for annotated classes, then calls
 * initView, initData and observeView in that order, and onDestroyView unregisters. onCreateDialog
 * sets gravity, dim and outside-touch cancelling and hides the status bar. onStart then sets the
 * peek height, stops the sheet from hiding and paints its background.
 */
package com.peldebex.bebocam.module_common.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonBottomSheetDialogFragmentBaseLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.ScreenUtils
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * customHeight becomes the peek height in pixels on each start; zero or less leaves it alone
 * unless isFullScreen. A null dimAmount keeps the theme's dim.
 */
@AndroidEntryPoint
abstract class BaseBottomSheetDialog(
    private var customHeight: Int = 0,
    private var maxHeight: Int = customHeight,
    var isOnlyContent: Boolean = false,
    var isCanceledOnTouchOutside: Boolean = true,
    var gravity: Int = Gravity.BOTTOM,
    var isFullScreen: Boolean = false,
    var themeId: Int = R.style.AppBottomSheet,
    var dimAmount: Float? = null
) : Hilt_BaseBottomSheetDialog() {


    /**
     * Called on each onCreateView; its root is added to the content container, so a root that
     * already has a parent would throw.
     */
    abstract fun getContentLayoutView(): ViewBinding


    /**
     * Assigned in onCreateView and read again in onStart.
     */
    lateinit var mRootBinding: CommonBottomSheetDialogFragmentBaseLayoutBinding

    abstract fun initData()

    abstract fun bindTitle(): String

    /**
     * The empty default leaves the right-hand label blank.
     */
    open fun bindRightTitle(): String {
        return ""
    }

    open fun backGroundColor(): Int {
        return R.color.common_color_201E22
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onCreateDialog, which builds the dialog with this theme.
        setStyle(STYLE_NORMAL, themeId)
        // A sheet the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog.window?.let { window ->
            window.setGravity(gravity)
            dimAmount?.let { window.setDimAmount(it) }
            // Window content now extends under the system bars instead of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)

            insetsController.hide(WindowInsetsCompat.Type.statusBars())
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the returned root becomes the dialog's content view.
        mRootBinding =
            CommonBottomSheetDialogFragmentBaseLayoutBinding.bind(
                inflater.inflate(R.layout.common_bottom_sheet_dialog_fragment_base_layout, null)
            )

        // The content fills its container in both modes.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val contentView = getContentLayoutView()

        if (isOnlyContent) {
            mRootBinding.bottomSheetDialogTitleTv.gone()
            mRootBinding.bottomSheetDialogCloseIm.gone()
            mRootBinding.bottomSheetDialogRightTv.gone()

            // This local shadows the outer params and only clears the container's top margin, so
            // content starts at the top once the header views are gone.
            val layoutParams =
                mRootBinding.bottomSheetDialogContentCl.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0

        } else {
            mRootBinding.bottomSheetDialogTitleTv.text = bindTitle()
            // Allowing state loss lets the close button work even after the host has saved its
            // state.
            mRootBinding.bottomSheetDialogCloseIm.setOnClickListener { dismissAllowingStateLoss() }
            mRootBinding.bottomSheetDialogRightTv.text = bindRightTitle()
            mRootBinding.bottomSheetDialogCloseIm.setImageResource(R.drawable.common_close_round_black_bg)

        }

        mRootBinding.bottomSheetDialogContentCl.addView(contentView.root, layoutParams)

        // Full screen drops the container's padding so the content reaches its edges.
        if (isFullScreen)
            mRootBinding.bottomSheetDialogContentCl.setPadding(0, 0, 0, 0)

        // Only classes that carry EventBusRegister register, and onDestroyView runs the same check
        // to unregister, keeping the two calls paired.
        if (this::class.java.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
        // initView runs first, so initData and observeView can use what it sets up.
        initView()
        initData()
        observeView()
        return mRootBinding.root
    }

    abstract fun observeView()
    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::class.java.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
    }

    /**
     * Looks up the Material sheet container on each call and returns null while no dialog window
     * exists. In full screen mode it also sets that container's height to match its parent, as a
     * side effect of every call.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        var behavior: BottomSheetBehavior<View>? = null
        val view =
            dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // In full screen mode the sheet fills the whole window height
        if (isFullScreen && null != view) {
            view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.let {
            behavior = BottomSheetBehavior.from(view)
        }
        return behavior
    }

    private fun setPeekHeight(peekHeight: Int) {
        val behavior = getBottomSheetBehavior()
        // With customHeight 0 and full screen, the peek is 3000 px and the sheet expands. With
        // customHeight 0 otherwise, nothing changes. With customHeight 400, the peek becomes 400
        // px.
        if (peekHeight <= 0) {
            if (isFullScreen) {
                behavior?.peekHeight = 3000
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            behavior?.peekHeight = peekHeight
        }
    }

    /**
     * Runs on every start, so the peek height, hide lock and background are applied again each
     * time.
     */
    override fun onStart() {
        super.onStart()
        setPeekHeight(customHeight)
        val sheetBehavior = getBottomSheetBehavior()
        // Dragging the sheet down can no longer hide it.
        sheetBehavior?.isHideable = false
        val dp20 = 20f.dp2px()
        val r = dp20
        // The color comes from backGroundColor, so subclasses change the sheet color by overriding
        // it. The first four radii are 20 dp and the rest are zero.
        mRootBinding.root.gradientBackGround(
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f),
            colorRes = backGroundColor()
        )
    }

    private fun setMaxHeight(maxHeight: Float) {
        if (maxHeight <= 0) {
            return
        }
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (ScreenUtils.getScreenSize(this@BaseBottomSheetDialog.context)[1] * maxHeight).toInt()
                )
                setGravity(this@BaseBottomSheetDialog.gravity)
            }
        }
    }

}
