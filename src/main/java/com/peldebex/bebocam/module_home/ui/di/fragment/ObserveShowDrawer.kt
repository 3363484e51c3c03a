/*
 * Drives the home drawer from a Boolean state flow while the lifecycle owner is at least CREATED.
 * A true value opens the drawer's motion layout when the main animation is at START, removes the
 * new-film bubble and queues work for DE-series users. A false value closes the drawer only from
 * END, and may show the 3D info dialog. Any exception ends collection and is printed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_home.HomeResources
import com.peldebex.bebocam.module_home.enums.MainAnimState
import com.peldebex.bebocam.module_home.enums.NegativeState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun observeShowDrawer(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<Boolean>,
    fragment: MainCameraFragment
) {
    kotlin.runCatching {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {
                it ?: return@collect
                Log.d("showDrawer--", "showDrawer: $it---${fragment.mViewModel.mainAnimState}")
                if (it) {
                    if (fragment.mViewModel.mainAnimState == MainAnimState.START) {
                        fragment.mViewModel.changeBottomNegativeChange(NegativeState.OPEN)
                        // The layout jumps to start_step_two before the up transition is set, so
                        // transitionToEnd begins from that fixed state and not from wherever the
                        // layout was.
                        fragment.mBinding.drawerRoot
                            .jumpToState(HomeResources.id.start_step_two)
                        fragment.mBinding.drawerRoot
                            .setTransition(HomeResources.id.home_drawer_content_transition_up)
                        fragment.mBinding.drawerRoot.transitionToEnd()

                    }
                    // The parent check means removeView runs only while the bubble is still
                    // attached, so repeated true values skip it.
                    if (fragment.mNewFilmBubbleView.parent != null) {
                        fragment.mNewFilmBubbleView.clearAnimation()
                        fragment.mBinding.cameraRoot
                            .removeView(fragment.mNewFilmBubbleView)
                    }
                    if (fragment.mViewModel.curUser.isDESeries()) {
                        // The queued block is empty.
                        fragment.lfHomeCameraEffectRenderView.addToProcessingQueue {
                        }
                    }

                } else {
                    when (fragment.mViewModel.mainAnimState) {
                        // Closing plays the same up transition back to its start, and only from
                        // END. Any other animation state leaves the drawer as it is.
                        MainAnimState.END -> {
                            fragment.mViewModel.changeBottomNegativeChange(NegativeState.CLOSE)

                            fragment.mBinding.drawerRoot
                                .setTransition(HomeResources.id.home_drawer_content_transition_up)
                            fragment.mBinding.drawerRoot.transitionToStart()
                        }

                        else -> {}
                    }
                    if (fragment.mViewModel.curUser.is3DSeries()) {
                        val uiSetting =
                            fragment.mViewModel.curUser.uiSetting.value

                        // The dialog opens only when settings are loaded and is3dDescShow is
                        // false. Null settings skip it.
                        if (uiSetting != null && !uiSetting.is3dDescShow) {
                            fragment.show3DInfoDialog()
                        }
                    }
                }
            }
        }
    }.onFailure { it.printStackTrace() }
}
