/*
 * Backs a settings test screen that edits the signed-in user's membership fields held in
 * CurrentUser.userInfo and writes them back. expireTime reads the in-memory record synchronously.
 * reset and save do their work inside launchIO coroutines and persist through SettingDBRepository.
 * save also refreshes dot flags and UI settings, then posts sticky pay events so other screens
 * react.
 */
package com.peldebex.bebocam.module_setting.viewmodel

import com.camera.bebocam.lib_common.user.CurrentUser
import com.camera.bebocam.lib_common.user.ShowDot
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.toast
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.enums.PayStatus
import com.peldebex.bebocam.module_common.enums.VipStateEvent
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * @description 用于测试的ViewModel
 */
@HiltViewModel
class TestViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mRepository: SettingDBRepository

    private val payManager: IPayManager = PayManagerFactory.createPayManager()

    @Inject
    lateinit var currentUser: CurrentUser

    var isSyncServer = false


    /** 返回还有几天到期 */
    fun expireTime(): Int {
        // Counts the days from now until purchaseTime plus 365 days for ANNUAL or 30 days for
        // MONTH; returns -1 when there is no user or the vipType is anything else.
        val userInfo = currentUser.userInfo.value
        if (userInfo != null) {
            val dateScale = when (userInfo.vipType) {
                VipType.ANNUAL -> 365
                VipType.MONTH -> 30
                else -> -1

            }
            if (dateScale != -1) {
                val curTime = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }
                val expireTime = Calendar.getInstance().apply {
                    // A missing purchaseTime counts as a purchase made just now, so a MONTH member
                    // with no time gets 30.
                    timeInMillis = userInfo.purchaseTime ?: System.currentTimeMillis()
                    add(Calendar.DAY_OF_MONTH, dateScale)
                }
                // Integer division by a day's milliseconds truncates: a MONTH purchase made 10.5
                // days ago leaves 19.5 days, returned as 19.
                return ((expireTime.timeInMillis - curTime.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
            }
        }
        return -1
    }

    fun reset() {
        val userInfo = currentUser.userInfo.value
        if (userInfo != null) {
            // The fields are cleared on the shared userInfo object itself inside the coroutine,
            // and that same object is then persisted.
            launchIO {
                userInfo.apply {
                    purchaseTime = null
                    isTrail = null
                    isVip = false
                    vipType = null
                }
                mRepository.updateUserInfo(userInfo)
                toast("恢复成功")
            }
        }
    }

    fun save() {
        val userInfo = currentUser.userInfo.value
        if (userInfo != null) {
            launchIO {
                mRepository.updateUserInfo(userInfo)
                // A non-null isTrail triggers a product details fetch with true before the dots
                // are reset.
                if (userInfo.isTrail != null) {
                    payManager.getAllProductDetails(true)
                }
                // Every stored dot record is marked to show again and unchecked, and each one is
                // passed through changeDotState.
                appDatabase.newDotDao().query().forEach {
                    it.apply {
                        isShowDot = true
                        checked = false
                    }
                    curUser.changeDotState(ShowDot(it))
                }
                // The !! throws if uiSetting holds null here, which ends the coroutine before the
                // events and the toast.
                curUser.changeUiConfig(currentUser.uiSetting.value!!)
                // Reads userInfo again after the writes; a non-null vipType posts sticky SUCCESS
                // and VIP events, so subscribers that register later still receive them.
                val userInfo = currentUser.userInfo.value
                if (userInfo?.vipType != null) {
                    EventBusUtils.postStickyEvent(PayStatus.SUCCESS)
                    EventBusUtils.postStickyEvent(VipStateEvent.VIP)
                }
                toast("保存成功")
            }
        }
    }
}
