/*
 * A toggle button plus a three-step indicator image. The button's selected state is loaded from
 * SpUtils under deSpKey when the view is built. Each click saves the new state and forwards it to
 * the CameraViewModel, if one has been set. While the view is attached, it collects the view
 * model's takeDePicState and swaps the indicator drawable for each state. setViewModel has to come
 * before attachment, because onAttachedToWindow starts collecting only when a view model is
 * already present.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeViewDe1CameraDeBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DE1CameraDEView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_DE1CameraDEView(context, attrs, defStyleAttr) {

    private lateinit var mBinding: HomeViewDe1CameraDeBinding
    /**
     * Stays null until setViewModel is called; clicks before that only move the button and save
     * the flag.
     */
    private var mViewModel: CameraViewModel? = null
    /**
     * Kept so that onDetachedFromWindow can stop collection; every attach launches a new job.
     */
    private var mCollectJob: Job? = null

    // 可配置的资源属性
    private var btnSelectorRes: Int = R.drawable.home_de1_camera_de_btn_selector
    private var indicatorRes1 = R.drawable.home_de1_camera_de_indicator_1
    private var indicatorRes2 = R.drawable.home_de1_camera_de_indicator_2
    private var indicatorRes3 = R.drawable.home_de1_camera_de_indicator_3

    // SpUtils 的 key
    private var deSpKey: String = "is_de_open"

    /**
     * Runs after the property initializers above, so the default drawables and key are already set
     * when initView reads them.
     */
    init {
        initView()
    }

    private fun initView() {
        // View.inflate with this as root adds the layout as a child of this view before binding to
        // it.
        mBinding = HomeViewDe1CameraDeBinding.bind(View.inflate(context, R.layout.home_view_de1_camera_de, this))
        mBinding.homeDe1CameraDeImg.setImageResource(btnSelectorRes)
        mBinding.homeDe1CameraDeIndicator.setImageResource(indicatorRes1)
        mBinding.homeDe1CameraDeImg.isSelected = false
        val b = SpUtils.getBoolean(deSpKey, false)
        // A null stored value counts as unselected; animate is false so the restored position is
        // applied instantly.
        setBtnState(b ?: false, false)
        mBinding.homeDe1CameraDeImg.setOnClickListener {
            // The flipped state decides the branch; setBtnState then sets isSelected to the same
            // value again.
            mBinding.homeDe1CameraDeImg.isSelected = !mBinding.homeDe1CameraDeImg.isSelected
            if (mBinding.homeDe1CameraDeImg.isSelected) {
                mViewModel?.changeCameraDEState(true)
                setBtnState(true)
                SpUtils.putBoolean(deSpKey, true)
            } else {
                setBtnState(false)
                mViewModel?.changeCameraDEState(false)
                SpUtils.putBoolean(deSpKey, false)
            }
        }
    }

    private fun setBtnState(selected: Boolean, animate: Boolean = true) {
        mBinding.homeDe1CameraDeImg.isSelected = selected
        if (!animate) {
            // Unselected shifts the button 20dp along x and selected puts it back at 0, the same
            // end positions the animated branch uses.
            mBinding.homeDe1CameraDeImg.translationX = if (!selected) 20f.dp2px() else 0f
            return
        }
        if (selected) {
            // Animates over 200 ms to the same targets as the instant branch.
            mBinding.homeDe1CameraDeImg.animate().translationX(0f).setDuration(200).start()
        } else {
            mBinding.homeDe1CameraDeImg.animate().translationX(20f.dp2px()).setDuration(200).start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the lifecycle owner or the view model is missing, nothing is collected until the view
        // is attached again.
        val lifecycleOwner = findViewTreeLifecycleOwner()
        lifecycleOwner?.let { owner ->
            mViewModel?.let { viewModel ->
                val takeDePicState = viewModel.takeDePicState
                mCollectJob = owner.lifecycleScope.launch {
                    try {
                        // Collection stays active from CREATED until the owner is destroyed, and
                        // restarts if the lifecycle reaches CREATED again.
                        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            takeDePicState.collect { state ->
                                when (state) {
                                    // These three states all reset the indicator to its first
                                    // image.
                                    DETakePicState.NOT_STARTED,
                                    DETakePicState.CANCEL,
                                    DETakePicState.CHANGE_CAMERA -> {
                                        mBinding.homeDe1CameraDeIndicator.setImageResource(indicatorRes1)
                                    }

                                    DETakePicState.STEP_ONE -> {
                                        mBinding.homeDe1CameraDeIndicator.setImageResource(indicatorRes2)
                                    }

                                    DETakePicState.STEP_TWO -> {
                                        mBinding.homeDe1CameraDeIndicator.setImageResource(indicatorRes3)
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Any throwable, including the cancellation caused by detaching, is
                        // printed here instead of propagating.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the collector before the view leaves the window, so it no longer touches the
        // binding.
        mCollectJob?.cancel()
        mCollectJob = null
        super.onDetachedFromWindow()
    }

    // 提供设置资源和SP key的method
    fun setResources(
        btnSelectorRes: Int = R.drawable.home_de1_camera_de_btn_selector,
        indicatorRes1: Int = R.drawable.home_de1_camera_de_indicator_1,
        indicatorRes2: Int = R.drawable.home_de1_camera_de_indicator_2,
        indicatorRes3: Int = R.drawable.home_de1_camera_de_indicator_3,
        spKey: String = "is_de_open"
    ) {
        this.btnSelectorRes = btnSelectorRes
        this.indicatorRes1 = indicatorRes1
        this.indicatorRes2 = indicatorRes2
        this.indicatorRes3 = indicatorRes3
        this.deSpKey = spKey
        // Reapplies only once the layout is bound, re-reading the flag under the new key and
        // snapping without animation.
        if (::mBinding.isInitialized) {
            mBinding.homeDe1CameraDeImg.setImageResource(this.btnSelectorRes)
            mBinding.homeDe1CameraDeIndicator.setImageResource(this.indicatorRes1)
            val b = SpUtils.getBoolean(deSpKey, false)
            setBtnState(b ?: false, false)
        }
    }

    fun setViewModel(viewModel: CameraViewModel) {
        mViewModel = viewModel
    }
}
