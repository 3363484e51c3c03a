/*
 * Collects this StateFlow into a CameraTypeCollector for fragment; the call suspends indefinitely,
 * since StateFlow collection never completes.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import kotlinx.coroutines.flow.StateFlow

/** 收集 DE 开关状态并显示提示 */
internal suspend fun StateFlow<Boolean?>.collectCameraType(fragment: MainCameraFragment) {
    collect(
        CameraTypeCollector(fragment)
    )
}
