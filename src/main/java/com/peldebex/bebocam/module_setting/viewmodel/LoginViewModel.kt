/*
 * Holds the state and server calls shared by the number page and the code page of the phone flow.
 * The number page stores the number with inputNumber. sendSms, login and bindMoble then send that
 * number with a time string from getServerTime, which the pages keep in serverTime through
 * changeServerTime. Page moves go out through the navNextState event stream. After a successful
 * login or bind, the cached user record is updated and saved through CurrentUser.
 */
package com.peldebex.bebocam.module_setting.viewmodel

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean
import com.peldebex.bebocam.module_common.bean.bean.ServerTime
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_common.viewmodel.PayRepository
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 手机号登录、绑定手机号与注销验证码，由 LoginActivity 的两个页面共用
 * type: 0 登录，1 注销账号，2 绑定手机号
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val mRepository: SettingApiRepository,
    private val payRepository: PayRepository
) : BaseViewModel() {

    /**
     * Dagger sets this field right after the constructor runs, so reading it inside the
     * constructor or an init block would throw.
     */
    @Inject
    lateinit var currentUser: CurrentUser

    /**
     * The activity sets this from its intent extra before the pages use it; smsAgain uses it to
     * pick the kind of code to send.
     */
    var type: Int = 0

    //去掉空格后的手机号
    var number: String = ""
        /**
         * Only inputNumber writes it, so every request carries the number with all spaces removed;
         * for example "123 4567" becomes "1234567".
         */
        private set

    private val _serverTime = MutableStateFlow("")
    val serverTime: StateFlow<String> = _serverTime.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is lost. The one slot of
     * extra buffer lets tryEmit in navNext succeed while a collector is still busy with the
     * previous event.
     */
    private val _navNext = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val navNextState: SharedFlow<Boolean> = _navNext.asSharedFlow()

    fun inputNumber(content: String) {
        number = content.replace(" ", "")
    }

    fun changeServerTime(time: String) {
        _serverTime.value = time
    }

    suspend fun getServerTime(): BaseApiResponse<ServerTime> {
        return mRepository.getServerTime()
    }

    suspend fun sendSms(time: String, name: String): BaseApiResponse<String> {
        return mRepository.sendSms(
            hashMapOf(
                "mobile" to number,
                "time" to time,
                "type" to name
            )
        )
    }

    //重新发送验证码
    fun smsAgain() {
        launchIO {
            // If the time call returns no data, the coroutine just ends and no code is sent.
            val time = getServerTime().data?.time ?: return@launchIO
            // Type 2 sends the bind kind; types 0 and 1 both send login.
            sendSms(time, if (type == 2) "bind" else "login")
        }
    }

    //true 进入验证码页面，false 返回手机号页面
    fun navNext(next: Boolean) {
        if (!next) {
            // Back on the number page the last time must not send the code again.
            _serverTime.value = ""
        }
        // tryEmit does not suspend, and its result is ignored, so a dropped event is not retried.
        _navNext.tryEmit(next)
    }

    suspend fun bindMoble(code: String, time: String): BaseApiResponse<BindMobleBean> {
        return mRepository.bindMoble(
            hashMapOf(
                "mobile" to number,
                "code" to code,
                "time" to time
            )
        )
    }

    fun updateUserInfoAfterBind() {
        // If no user is cached, nothing is saved.
        currentUser.userInfo.value?.copy()?.let { userInfo ->
            userInfo.isBindMobile = true
            userInfo.mobile = number
            currentUser.updateUserInfoIO(userInfo)
        }
    }

    suspend fun login(code: String, time: String): BaseApiResponse<LoginInfoBean> {
        return mRepository.login(
            hashMapOf(
                "mobile" to number,
                "code" to code,
                "time" to time
            )
        )
    }

    //登录成功后保存账号信息与会员状态
    fun updateUserInfo(loginInfoBean: LoginInfoBean) {
        // Returns before launching when no user is cached, so the login result is then not stored
        // at all.
        val oldUser = currentUser.userInfo.value ?: return
        val userInfo = oldUser.copy()
        // The old record is read on the calling thread; the fields are filled and saved inside the
        // coroutine that launchIO starts.
        launchIO {
            userInfo.isLogin = true
            userInfo.token = loginInfoBean.token
            userInfo.isBindMobile = true
            userInfo.mobile = number
            userInfo.isBindWechat = loginInfoBean.user.bindWechat
            userInfo.wechatName = loginInfoBean.wechat?.nickname ?: ""
            userInfo.headPortrait = loginInfoBean.wechat?.headimgurl ?: ""
            userInfo.isVip = loginInfoBean.user.isVip
            // Only the first vip entry whose valid field equals 1 is used. With none, vipType and
            // purchaseTime keep the values taken from oldUser.
            val validVipBean = loginInfoBean.user.vip.find { it.valid == 1 }
            validVipBean?.let {
                // An sku missing from skuMapProduct falls back to the monthly product id before
                // the vip type is looked up.
                userInfo.vipType = PayManagerFactory.createPayManager().getVipTypeWithProductId(
                    InlandPayManager.skuMapProduct[it.sku] ?: "peldebex_bebo_cam_month_members"
                )
                userInfo.purchaseTime = DateUtils.getDateStringToDate(it.startDate, "yyyy-MM-dd")
            }
            // Receives the valid entry, which may be null, together with the previous user record,
            // before the new record is saved.
            InlandPayManager.get().keepVipState(validVipBean, oldUser)
            currentUser.updateUserInfo(userInfo)
            // Posted only when a valid entry exists and only after the save; because the event is
            // sticky, a subscriber that registers later still gets it.
            if (validVipBean != null) {
                EventBusUtils.postStickyEvent(VipStateEvent.VIP)
            }
        }
    }

    /**
     * Sends only the number, with no time.
     */
    suspend fun checkMobile(): BaseApiResponse<BindMobleBean> {
        return mRepository.checkMobile(hashMapOf("mobile" to number))
    }
}
