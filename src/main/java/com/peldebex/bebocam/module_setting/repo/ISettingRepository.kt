package com.peldebex.bebocam.module_setting.repo

import com.peldebex.bebocam.module_common.bean.bean.CameraType
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.Flow

/**
 * The two updates complete with Unit and carry no value. getUserSetting suspends once to hand
 * back a Flow, which yields settings only when collected.
 */
interface ISettingRepository {
    /**
     * 更新用户信息
     */
    suspend fun updateUserInfo(userInfo: UserInfo)

    /**
     * 更新用户设置
     */
    suspend fun updateUserSetting(userSetting: UserSetting)

    /**
     * 获取用户设置
     */
    suspend fun getUserSetting(): Flow<UserSetting>

    suspend fun getCameraInfoByName(cameraName: String): CameraType?
}
