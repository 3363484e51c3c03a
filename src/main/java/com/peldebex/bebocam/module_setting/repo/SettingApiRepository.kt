/*
 * Backs the settings features by sending login, phone binding, SMS, account closing, server time
 * and redeem code calls to SettingApiService, and by reading camera types and updating user info
 * in the local AppDatabase. Each remote method passes its service call to the inherited request
 * wrapper and returns that wrapper's BaseApiResponse. Both dependencies are field-injected, so no
 * method may run before injection completes.
 */
package com.peldebex.bebocam.module_setting.repo

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean
import com.peldebex.bebocam.module_common.bean.bean.CameraType
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean
import com.peldebex.bebocam.module_common.bean.bean.ServerTime
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.bean.bean.VipForTestBean
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.helper.CommonBaseRepository
import com.peldebex.bebocam.module_setting.bean.CheckCodeBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

class SettingApiRepository @Inject constructor() : CommonBaseRepository(), ISettingRepository,
    ISettingApiRepository {

    /**
     * Set by Hilt after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: SettingApiService

    @Inject
    lateinit var dataBase: AppDatabase
    override suspend fun login(params: Map<String, String>): BaseApiResponse<LoginInfoBean> {
        return request {
            mApi.login(params)
        }
    }

    override suspend fun bindMoble(params: Map<String, String>): BaseApiResponse<BindMobleBean> {
        return request {
            mApi.bindMoble(params)
        }
    }

    override suspend fun sendSms(params: Map<String, String>): BaseApiResponse<String> {
        return request {
            mApi.sendSms(params)
        }
    }

    suspend fun getServerTime(): BaseApiResponse<ServerTime> {
        return request {
            mApi.getServerTime()
        }
    }

    override suspend fun checkMobile(params: Map<String, String>): BaseApiResponse<BindMobleBean> {
        return request {
            mApi.checkMobile(params)
        }
    }

    /**
     * Sends the params to the service's deleteAccountStart endpoint, while closeAccount below maps
     * to deleteAccount.
     */
    override suspend fun closeAccountSms(params: Map<String, String>): BaseApiResponse<String> {
        return request {
            mApi.deleteAccountStart(params)
        }
    }

    override suspend fun closeAccount(params: Map<String, String>): BaseApiResponse<String> {
        return request {
            mApi.deleteAccount(params)
        }
    }

    /**
     * Returns a CheckCodeBean, while useVerifyRedeemCode posts to a separate endpoint and returns
     * VipForTestBean; neither overrides an interface member, so callers need this concrete class.
     */
    suspend fun verifyRedeemCode(@Body params: Map<String, String>): BaseApiResponse<CheckCodeBean> {
        return request {
            mApi.verifyRedeemCode(params)
        }
    }

    suspend fun useVerifyRedeemCode(@Body params: Map<String, String>): BaseApiResponse<VipForTestBean> {
        return request {
            mApi.useVerifyRedeemCode(params)
        }
    }

    /**
     * Local database lookup with no network call; the result is null when no camera type has that
     * title.
     */
    override suspend fun getCameraInfoByName(name: String): CameraType? {
        return dataBase.cameraTypeDap().findByTitle(name)
    }

    override suspend fun getUserSetting(): Flow<UserSetting> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserSetting(setting: UserSetting) {
        TODO("Not yet implemented")
    }

    /**
     * Writes the given UserInfo through the DAO's update method, as SettingDBRepository does.
     */
    override suspend fun updateUserInfo(info: UserInfo) {
        dataBase.userInfoDao().update(info)
    }
}
