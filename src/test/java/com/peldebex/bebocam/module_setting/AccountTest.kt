package com.peldebex.bebocam.module_setting

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.bean.ApiFailedResponse
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.database.DataTestApp
import com.peldebex.bebocam.module_common.database.awaitFirst
import com.peldebex.bebocam.module_common.database.io
import com.peldebex.bebocam.module_common.di.DINetworkModule
import com.peldebex.bebocam.module_common.viewmodel.PayRepository
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository
import com.peldebex.bebocam.module_setting.repo.SettingApiService
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository
import com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings' jobs through their view models: a switch, and against the backend stand-in phone sign-in, logout, redeem codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class AccountTest {
    private val db = ApplicationProvider.getApplicationContext<DataTestApp>().appDatabase
    private lateinit var user: CurrentUser

    @Before
    fun signedOutUser() {
        System.setProperty("bebocam.api.url", BackendStandIn.start())
        io { db.userInfoDao().insert(UserInfo(0L)); db.userSettingDao().insertOrUpdate(UserSetting()) }
        user = CurrentUser()
        user.userInfo.awaitFirst { it?.userId == 1L }
        user.userSetting.awaitFirst { it != null }
    }

    private fun api() = SettingApiRepository().apply {
        mApi = DINetworkModule().run { provideMainRetrofit(provideOkHttpClient()) }.create(SettingApiService::class.java)
        dataBase = db
    }

    private fun loginViewModel() = LoginViewModel(api(), PayRepository()).apply {
        appDatabase = db; curUser = user; currentUser = user
    }

    private fun settingViewModel() = SettingViewModel(api()).apply {
        appDatabase = db; curUser = user; currentUser = user
        mDBRepository = SettingDBRepository().apply { dataBase = db }
    }

    private fun row() = io { db.userInfoDao().getItemById(1L) }!!

    @Test
    fun aSwitchIsStoredAndReadBack() {
        settingViewModel().updateSetting(user.userSetting.value!!.apply { isLightLeakage = true })
        assertTrue(CurrentUser().userSetting.awaitFirst { it?.isLightLeakage == true }!!.isLightLeakage)
    }

    @Test
    fun phoneLoginWithTheIssuedCodeLogsInAndStoresTheToken() {
        val login = loginViewModel()
        login.inputNumber("138 0013 8000")
        val time = io { login.getServerTime() }.data!!.time
        io { login.sendSms(time, "login") }

        val signedIn = io { login.login(BackendStandIn.issuedCode("13800138000")!!, time) }.data!!
        login.updateUserInfo(signedIn)
        val info = user.userInfo.awaitFirst { it?.isLogin == true }!!
        assertEquals(signedIn.token, info.token)
        assertEquals("13800138000", info.mobile)
        assertTrue(info.isBindMobile)
        assertFalse(info.isVip)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val login = loginViewModel()
        login.inputNumber("139 0013 9000")
        val time = io { login.getServerTime() }.data!!.time
        io { login.sendSms(time, "login") }
        val wrong = if (BackendStandIn.issuedCode("13900139000") == "1234") "4321" else "1234"

        assertTrue(io { login.login(wrong, time) } is ApiFailedResponse)
        assertFalse(row().isLogin)
    }

    @Test
    fun logoutClearsLoginAndVipButAChangeOfAccountKeepsVip() {
        val settings = settingViewModel()
        fun signedInVip() {
            io { db.userInfoDao().update(row().apply { isLogin = true; isVip = true; wechatName = "bebo" }) }
            user.userInfo.awaitFirst { it?.isVip == true && it.isLogin }
            SpUtils.putString("token", "t")
        }
        signedInVip()
        io { db.userSettingDao().insertOrUpdate(user.userSetting.value!!.apply { isAutoSave = false }) }
        settings.logout(false)
        settings.logoutCompleteState.awaitFirst { it == true }
        assertEquals(listOf(false, false, ""), row().run { listOf(isLogin, isVip, wechatName) })
        assertEquals("", SpUtils.getString("token", ""))
        assertTrue(io { db.userSettingDao().getItemById(1L) }!!.isAutoSave)

        signedInVip()
        settings.logout(false, false, true)
        user.userInfo.awaitFirst { it?.isLogin == false }
        assertTrue(row().isVip)
    }

    @Test
    fun aRedeemCodeIsRefused() {
        settingViewModel().useVerifyRedeemCode("GIFT2026")
        val until = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("invalid redeem code", ShadowToast.getTextOfLatestToast())
        assertFalse(row().isVip)
    }
}
