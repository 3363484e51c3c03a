/*
 * Collects bottom-navigation selections for the camera fragment and, when no real capture is
 * running and a tab other than the camera is chosen, clears capture state.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.FlowCollector

class BottomNavigationCollector constructor(private val fragment: MainCameraFragment) :
    FlowCollector<BottomNavigationEnum?> {
    override suspend fun emit(value: BottomNavigationEnum?) {
        value?.let {
            // Null emissions are ignored, and choosing the camera tab or any tab while
            // realTakePictureState is START leaves the countdown, drawer and animation as they
            // are.
            if (
                fragment.mViewModel.realTakePictureState.value != RealTakePicStateEnum.START && it != BottomNavigationEnum.CAMERA
            ) {
                CountDownCoroutines.get().removeJob("countdown")

                if (fragment.mViewModel.showDrawer.value) {
                    fragment.mViewModel.showDrawer(false)
                }
                if (fragment.mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE) {
                    fragment.mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
                }
            }

        }

    }
}
