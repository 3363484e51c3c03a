/*
 * Local-only ISettingRepository that reads camera types and writes user settings and user info
 * through AppDatabase, which Hilt field-injects after construction.
 */
package com.peldebex.bebocam.module_setting.repo

import com.peldebex.bebocam.base_lib.mvvm.m.BaseRepository
import com.peldebex.bebocam.module_common.bean.bean.CameraType
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.database.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SettingDBRepository @Inject constructor(): BaseRepository(),ISettingRepository {

    @Inject
    lateinit var dataBase: AppDatabase

    /**
     * Returns null when no camera type has this title.
     */
    override suspend fun getCameraInfoByName(name: String): CameraType? {
        return dataBase.cameraTypeDap().findByTitle(name)
    }

    override suspend fun getUserSetting(): Flow<UserSetting> {
        // Cold flow: each collection emits one newly built default UserSetting and completes,
        // without reading what updateUserSetting stored.
        return flow {
            emit(UserSetting())
        }
    }

    override suspend fun updateUserSetting(setting: UserSetting) {
        dataBase.userSettingDao().insertOrUpdate(setting)
    }

    override suspend fun updateUserInfo(info: UserInfo) {
        dataBase.userInfoDao().update(info)
    }
}
