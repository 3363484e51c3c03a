/*
 * Cross-fades the live camera preview and the 3D effect preview whenever the fragment's Mode3D
 * state changes, ignoring null values. STAND shows the live image and hides the effect view, and
 * every other mode does the reverse. POPUP also loads the cached 3D bitmap once, and STAND clears
 * the fragment's isEffectPreviewShowing flag so that load can happen again. Collection runs from
 * CREATED until the owner is destroyed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.Mode3D
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 3D模式流观察者
 * 负责处理3D模式变化的观察逻辑
 */
class Mode3DFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<Mode3D?>,
    private val fragment: MainCameraFragment
) {
    
    /**
     * 开始观察3D模式变化
     */
    suspend fun observe() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect(
                    object : FlowCollector<Mode3D?> {
                        override suspend fun emit(value: Mode3D?) {
                            if (value != null) {
                                val isStand = value == Mode3D.STAND
                                // For STAND, fromAlpha is 0 and toAlpha is 1; for POPUP or any
                                // other mode they swap to 1 and 0, and fromAlpha goes to the
                                // effect view.
                                val fromAlpha = if (isStand) 0f else 1f
                                val toAlpha = if (isStand) 1f else 0f
                                // 实时预览仅在STAND模式下可见
                                fragment.mBinding.homeMainCameraPreview.imageView.animate().alpha(toAlpha).setDuration(200L).start()
                                // 渐出/渐入 3D 预览
                                fragment.mBinding.homeMainCameraEffectPreview.animate().alpha(fromAlpha).setDuration(300L).start()

                                // 当用户选择POPUP模式时，加载3D预览
                                if (value == Mode3D.POPUP && !fragment.isEffectPreviewShowing) {
                                    // If no cached bitmap exists yet, nothing is loaded and the
                                    // effect view is only faded in.
                                    fragment.mViewModel.m3DCacheBitmap?.let { bmp ->
                                        fragment.showEffectPreview(bmp)
                                    }
                                }

                                if (value == Mode3D.STAND) {
                                    fragment.isEffectPreviewShowing = false
                                }
                            }
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
