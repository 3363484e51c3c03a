/*
 * Reacts to each non-null camera-permission value while the fragment is still added: sets the
 * permission hint's visibility from the inverted flag, passes the flag to awaitCarouselComplete,
 * and then requests a new layout pass for the size bar. A null value changes nothing.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import com.peldebex.bebocam.base_lib.ktx.visibility
import kotlinx.coroutines.flow.FlowCollector

class CameraPermissionCollector(private val fragment: MainCameraFragment) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        with(value) {
            if (this != null) {
                Log.d("cameraPermission","cameraPermission=${this}")
                if (fragment.isAdded) {
                    val hasPermission = this
                    fragment.mBinding.homeCameraPermissionTv.visibility(!hasPermission)
                    fragment.awaitCarouselComplete(hasPermission)
                    fragment.mBinding.homeSpBarSize.requestLayout()
                }
            }
        }
    }

}
