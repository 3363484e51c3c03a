/*
 * Backs the settings screens with account, redeem-code and local-setting operations. Network calls
 * go through the injected SettingApiRepository and local settings through SettingDBRepository,
 * mostly inside launchIO coroutines. Results come back either as callbacks run on Dispatchers.Main
 * or as emissions on the exposed flows, which the UI collects. Logout links the two repositories:
 * it rewrites the current user and the stored setting row, then signals logoutCompleteState and
 * posts a sticky VipStateEvent.
 */
package com.peldebex.bebocam.module_setting.viewmodel

import android.util.Log
import androidx.collection.arrayMapOf
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R.drawable as mDrawableR
import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.CustomCalendarBean
import com.peldebex.bebocam.module_common.bean.bean.ServerVipStateBean
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_setting.bean.CameraStyleBean
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SettingViewModel @Inject constructor(private val mRepository: SettingApiRepository) : BaseViewModel() {

    /**
     * Injected by field rather than constructor, so it is only usable after Hilt has finished
     * constructing the view model.
     */
    @Inject
    lateinit var mDBRepository: SettingDBRepository

    @Inject
    lateinit var currentUser: CurrentUser

    var clickCount: Int = 0

    var lastClickTime: Long = 0L

    /**
     * Starts at null and is only ever set to true. A StateFlow ignores equal values, so a second
     * logout in the same view model does not notify collectors again.
     */
    private val _logoutCompleteState = MutableStateFlow<Boolean?>(null)
    var logoutCompleteState: StateFlow<Boolean?> = _logoutCompleteState.asStateFlow();

    /**
     * The single extra buffer slot lets tryEmit succeed without suspending. With no replay, any
     * value emitted while nobody is collecting is lost.
     */
    private val _saveState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    var saveState: MutableSharedFlow<Boolean> = _saveState

    private val _verifyRedeemCodeState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val verifyRedeemCode: SharedFlow<Boolean> = _verifyRedeemCodeState.asSharedFlow();

    private val _useVerifyRedeemCodeState = MutableSharedFlow<ServerVipStateBean>(extraBufferCapacity = 1)
    val useVerifyRedeemCodeState: SharedFlow<ServerVipStateBean> =
        _useVerifyRedeemCodeState.asSharedFlow();

    var mRedeemCode: String = ""

    //自定义时间段
    var customCalendarBean: CustomCalendarBean = CustomCalendarBean()

    /**
     * Builds a map of code, time and sign and returns the repository response unchanged. The sign
     * is md5Time of the time string with a fixed suffix appended, so the same time value always
     * yields the same sign.
     */
    suspend fun closeAccount(code: String, time: String): BaseApiResponse<String> {
        val token = time + "YOUR_SIGN_KEY"
        val sign = DateUtils.md5Time(token)
        val list = hashMapOf(
            "code" to code,
            "time" to time,
            "sign" to sign
        )
        return mRepository.closeAccount(list)
    }

    /**
     * Uses the same time-plus-suffix signing as closeAccount. success runs on the main thread only
     * when the response carries non-null data; otherwise the caller gets no callback at all.
     */
    fun closeAccountSendSms(time: String, success: () -> Unit) {
        launchIO {
            val token = time + "YOUR_SIGN_KEY"
            val sign = DateUtils.md5Time(token)
            val list = hashMapOf(
                "time" to time,
                "sign" to sign
            )
            val response = mRepository.closeAccountSms(list)
            if (response.data != null) {
                withContext(Dispatchers.Main) {
                    success()
                }
            }
        }

    }


    //加载相机样式数据
    fun getCameraStyleData(): MutableList<CameraStyleBean> {
        // Builds a fresh list on every call with twelve entries, in the order T1, T11, T12, T9,
        // T10 and then T2 to T8. The third constructor argument is false for every entry, and the
        // fourth is true only for T1, T2 and T7.
        val resultList = mutableListOf<CameraStyleBean>()
        resultList.add(
            CameraStyleBean(
                "T1",
                mDrawableR.common_setting_camera_style_t1,
                false,
                true
            )
        )
        resultList.add(
            CameraStyleBean(
                "T11",
                mDrawableR.common_setting_camera_style_t11,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T12",
                mDrawableR.common_setting_camera_style_t12,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T9",
                mDrawableR.common_setting_camera_style_t9,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T10",
                mDrawableR.common_setting_camera_style_t10,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T2",
                mDrawableR.common_setting_camera_style_t2,
                false,
                true
            )
        )
        resultList.add(
            CameraStyleBean(
                "T3",
                mDrawableR.common_setting_camera_style_t3,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T4",
                mDrawableR.common_setting_camera_style_t4,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T5",
                mDrawableR.common_setting_camera_style_t5,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T6",
                mDrawableR.common_setting_camera_style_t6,
                false,
                false
            )
        )
        resultList.add(
            CameraStyleBean(
                "T7",
                mDrawableR.common_setting_camera_style_t7,
                false,
                true
            )
        )
        resultList.add(
            CameraStyleBean(
                "T8",
                mDrawableR.common_setting_camera_style_t8,
                false,
                false
            )
        )
        return resultList
    }

    //是否是可以免费使用的相机尺寸
    fun isFreeFrames(index: Int): Boolean {
        // Delegates to the MergerBitmapHelper singleton, so the answer depends on the index scheme
        // that helper uses.
        return MergerBitmapHelper.get().isFreeFrames(index)
    }

    //退出登录
    fun logout(user: Boolean, closeAccount: Boolean = false, isChangeAccount: Boolean = false) {
        // Runs synchronously before the coroutine starts, so the stored "token" entry is
        // overwritten even if the rest of logout never completes.
        SpUtils.putString("token", "")
        launchIO {
            val userInfo = currentUser.userInfo.value?.copy()
            // If there is no current user info, the block is skipped entirely: the setting row is
            // left alone, logoutCompleteState stays unchanged and no event is posted.
            userInfo?.apply {
                this.isLogin = false
                //如果切换账号重新登录则要区别开会员状态，所以这里增加一个参数，为true就不要修改会员，为false则认为退出登录了，所以设置为非会员
                this.isVip = if (isChangeAccount) isVip else false
                this.wechatName = ""
                this.headPortrait = ""
                currentUser.updateUserInfo(this)

                //退出登录清空本地设置数据
                val setting = currentUser.userSetting.value
                setting?.let {
                    // Only the existing id is carried over, so every other field is written with
                    // UserSetting's defaults.
                    val userSetting = UserSetting()
                    userSetting.id = it.id
                    mDBRepository.updateUserSetting(userSetting)
                }
                // Set only after the user update and the setting write, so collectors see
                // completion once both have been requested.
                _logoutCompleteState.value = true
                EventBusUtils.postStickyEvent(VipStateEvent.NOT_VIP)

            }

        }

    }

    fun updateSetting(userSetting: UserSetting, success: (() -> Unit)? = null) {
        launchIO {
            // runCatching means a database failure is only logged and success is not called.
            runCatching {
                mDBRepository.updateUserSetting(userSetting)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    success?.invoke()
                }
            }.onFailure {
                Log.e("SettingViewModel", "updateSetting: " + it.message)
            }
        }
    }

    //使用还原码
    fun useVerifyRedeemCode(code: String) {
        launchIO {
            // Sends the code with "do" set to "use". Only the vip part of a non-null response is
            // emitted, so a response without data produces no emission.
            val list = arrayMapOf(
                "code" to code,
                "do" to "use"
            )
            val response = mRepository.useVerifyRedeemCode(list)
            val data = response.data
            if (data != null) {
                _useVerifyRedeemCodeState.tryEmit(data.vip)
            }
        }
    }

    fun verifyRedeemCode(code: String) {
        launchIO {
            // Emits true regardless of the code passed in.
            _verifyRedeemCodeState.tryEmit(true)
        }
    }
}
