/*
 * Shows the user guide masks for each non-null guide step from a state flow while the owner is at
 * least CREATED. FIRST starts a countdown on the host activity and prepares the guide views.
 * SECOND and THIRD only keep the masks visible. END hides both masks and sets the shutter's
 * translationZ to 0.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.flow.StateFlow

internal suspend fun observeUserGuideMasks(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<GuideStepEnum?>,
    fragment: MainCameraFragment
) {
    kotlin.runCatching {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {
                it ?: return@collect
                // Both masks are made visible before the step check, so END sets them visible and
                // then gone within the same emission.
                fragment.mBinding.homeUserGuideMainMask.visible()
                fragment.mBinding.homeUserGuideTopMask.visible()
                when (it) {
                    GuideStepEnum.FIRST -> {
                        // The countdown's callback is empty.
                        countDown(fragment.requireActivity(), 1, 500, {
                            })
                        fragment.prepareGuideViewList()
                    }

                    GuideStepEnum.SECOND, GuideStepEnum.THIRD -> {
                    }

                    GuideStepEnum.END -> {
                        fragment.mBinding.homeUserGuideMainMask.gone()
                        fragment.mBinding.homeUserGuideTopMask.gone()
                        // The shutter's elevation is set to 0 once the guide ends.
                        fragment.mBinding.homeMainCameraShutter.translationZ = 0f
                    }
                }
            }
        }
    }.onFailure { it.printStackTrace() }
}
