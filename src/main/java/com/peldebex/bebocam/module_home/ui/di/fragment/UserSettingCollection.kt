/*
 * Collects this user-setting StateFlow into a UserSettingCollector for fragment, suspending
 * indefinitely since StateFlow collection never completes.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.StateFlow

/** 收集新的用户配置,检查negative 是否需要改变 并且 相机类型 */
internal suspend fun StateFlow<UserSetting?>.collectUserSetting(fragment: MainCameraFragment) {
    collect(
        UserSettingCollector(fragment)
    )
}
