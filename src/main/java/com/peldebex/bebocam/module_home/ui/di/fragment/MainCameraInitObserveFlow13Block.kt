package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * 监听用户信息变化
 */
internal suspend fun MainCameraFragment.initObserveFlow13Block(mUserInfo: StateFlow<UserInfo?>) {
    //接受Flow发射的数据---当有数据时，这里就会执行
    mUserInfo.collect(MainCameraInitObserveFlow13Collector(this))
}
