/*
 * Drives a collapsible zoom bar. Dragging it updates a view model, a label and the render view's
 * camera zoom, and tapping the label slides the bar in or out through a MotionLayout transition.
 * The label's selected state also records whether the bar is shown. Showing the bar starts a
 * two-second countdown that hides it again, and the plus and minus calls cancel that countdown.
 * setRenderView must be called before dragging for the zoom to reach the camera.
 */
package com.peldebex.bebocam.module_home.customview

import kotlinx.coroutines.MainScope
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeCameraZoomLayoutBinding
import kotlinx.coroutines.Job
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CameraZoom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Last zoom rounded to one decimal, which setCurrentZoom uses to put the bar back in place.
     */
    private var mZoomValue = 1f
    lateinit var lfRenderView: BeboCameraEffectRenderView
    lateinit var mBinding: HomeCameraZoomLayoutBinding
    private var mMotionLayout: MotionLayout? = null
    private var mViewModel: HomeViewModel? = null
    private var job: Job? = null

    init {
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_camera_zoom_layout, this, true)
        mMotionLayout = view.findViewById(R.id.home_camera_zoom_layout)
        mBinding = HomeCameraZoomLayoutBinding.bind(view)
        mBinding.homeCameraZoomView.setDragCallback { value ->
            runCatching {
                // The view model gets the raw value, while the label and mZoomValue get the
                // rounded one. For example, 2.345 formats to 2.3, and 2.0 stays 2.0 because at
                // least one fraction digit is kept.
                mViewModel?.zoomValue = value
                //保留一位小数
                val decimalFormat = DecimalFormat(
                    "#.#", DecimalFormatSymbols(
                        Locale.US
                    )
                )
                decimalFormat.minimumFractionDigits = 1
                val zoomText = decimalFormat.format(value)
                mZoomValue = zoomText.toFloat()
                mBinding.homeCameraZoomText.text = "$zoomText x"
                // If lfRenderView was never set, the access throws here and runCatching swallows
                // the error, so only the camera zoom is skipped.
                lfRenderView.setCameraZoom(value)
            }
        }
        mBinding.homeCameraZoomText.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                showZoomView()
            } else {
                hideZoomView()
            }
        }
    }

    fun addZoom() {
        // Cancels any pending auto-hide, so the bar stays visible after a step change.
        job?.cancel()
        mBinding.homeCameraZoomView.add()
    }

    fun hideZoomView() {
        mMotionLayout?.transitionToStart()
        mBinding.homeCameraZoomText.isSelected = false
    }

    fun isShowZoomView(): Boolean {
        return mBinding.homeCameraZoomText.isSelected
    }

    fun resetZoom() {
        mBinding.homeCameraZoomView.setCurrentView(1f)
        mZoomValue = 1f
        mViewModel?.zoomValue = 1f
        // Guarded because a reset may run before setRenderView.
        if (::lfRenderView.isInitialized) lfRenderView.setCameraZoom(1f)
        hideZoomView()
    }

    fun setCurrentZoom() {
        mBinding.homeCameraZoomView.setCurrentView(mZoomValue)
    }

    fun setRenderView(renderView: BeboCameraEffectRenderView, viewModel: HomeViewModel) {
        lfRenderView = renderView
        mViewModel = viewModel
    }

    fun showZoomView() {
        mMotionLayout?.transitionToEnd()
        startHideCountdown()
        mBinding.homeCameraZoomText.isSelected = true
    }

    fun startHideCountdown() {
        // Cancelling first keeps only one timer running.
        job?.cancel()
        // 2 秒后自动隐藏缩放条
        job = CountDownCoroutines.get().countDown(2, MainScope(), onFinish = {
            hideZoomView()
        })
    }

    fun subZoom() {
        job?.cancel()
        mBinding.homeCameraZoomView.sub()
    }
}
