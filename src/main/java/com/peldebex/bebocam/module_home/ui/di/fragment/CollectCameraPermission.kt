package com.peldebex.bebocam.module_home.ui.di.fragment

import kotlinx.coroutines.flow.StateFlow

/**
 * 监听相机权限变化
 */
internal suspend fun MainCameraFragment.collectCameraPermission(
    cameraPermission: StateFlow<Boolean?>
) {
    //接受Flow发射的数据---当有数据时，这里就会执行
    cameraPermission.collect(CameraPermissionCollector(this))
}
