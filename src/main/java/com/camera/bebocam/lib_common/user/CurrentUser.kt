/*
 * Keeps the current account, user settings, UI config, push config and the shown dots in
 * StateFlows fed from the local Room database. Construction fetches AppDatabase through the Hilt
 * entry point and starts one IO coroutine per source. Most of them keep collecting, so later
 * database writes refresh the flows; the push config is read once, and the dots reload only on
 * request. Getters read the latest flow values, so they return defaults until the first reads
 * land. Writes go through the same DAOs on the IO scope, and dot changes reload the list and
 * answer on the main thread.
 */
package com.camera.bebocam.lib_common.user

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.getVersionCode
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum
import com.peldebex.bebocam.module_common.bean.bean.PicSourceEnum
import com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting
import com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig
import com.peldebex.bebocam.module_common.bean.bean.UserEditSetting
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.database.AppDatabase
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 当前用户：账号信息、用户设置、界面配置、友盟配置与提示点，均读写本地数据库。
 * VIP 状态只读取 user_info 中保存的账号信息。
 */
class CurrentUser {

    private val appDatabase: AppDatabase = EntryPointAccessors.fromApplication(
        BeboBaseApplication.context, AppEntryPoint::class.java
    ).appDatabase()

    /**
     * SupervisorJob keeps one failed reader from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Null until the table is read; a user with userId -1 when no account row exists yet.
    private val _userInfo = MutableStateFlow<UserInfo?>(null)
    val userInfo: StateFlow<UserInfo?> = _userInfo.asStateFlow()

    /**
     * Mirrors the stored isVip flag of the account row and is set in the same step as _userInfo.
     */
    private val _vipStateFlow = MutableStateFlow(false)
    val vipStateFlow: StateFlow<Boolean> = _vipStateFlow.asStateFlow()

    private val _userSetting = MutableStateFlow<UserSetting?>(null)
    val userSetting: StateFlow<UserSetting?> = _userSetting.asStateFlow()

    private val _editSetting = MutableStateFlow<UserEditSetting?>(null)
    val editSetting: StateFlow<UserEditSetting?> = _editSetting.asStateFlow()

    private val _uiSetting = MutableStateFlow<UiConfigSetting?>(null)
    val uiSetting: StateFlow<UiConfigSetting?> = _uiSetting.asStateFlow()

    private val _uMengSetting = MutableStateFlow<UmengPushConfig?>(null)
    val uMengSetting: StateFlow<UmengPushConfig?> = _uMengSetting.asStateFlow()

    private val _showDotList = MutableStateFlow<List<ShowDot>?>(null)
    val showDotList: StateFlow<List<ShowDot>?> = _showDotList.asStateFlow()

    // True while no shot's original picture is being written, so the editor may read the picture
    private val saveOriginPicState = MutableStateFlow<Boolean?>(true)

    // Pictures taken with the camera, as recorded in pic_info.
    var takePicNum = 0
        private set

    init {
        scope.launch {
            appDatabase.userInfoDao().query().collect {
                val info = it.firstOrNull() ?: UserInfo(-1L)
                _userInfo.value = info
                _vipStateFlow.value = info.isVip
            }
        }
        scope.launch {
            appDatabase.userSettingDao().query().collect { _userSetting.value = it.firstOrNull() }
        }
        scope.launch {
            appDatabase.userEditSettingDao().query().collect { _editSetting.value = it.firstOrNull() }
        }
        scope.launch {
            appDatabase.uiConfigDao().query().collect {
                // An empty table gets a default row with id 0. _uiSetting is only set from a
                // non-empty read, so it stays null until a later emission contains a row.
                if (it.isEmpty()) appDatabase.uiConfigDao().insert(UiConfigSetting(0))
                else _uiSetting.value = it[0]
            }
        }
        scope.launch {
            val dao = appDatabase.umengConfigDao()
            // Read once, not collected. A missing row is inserted with id 0, and the stored copy
            // takes the id the insert returned, so later changeUmengConfig updates target that
            // row.
            _uMengSetting.value = dao.query().firstOrNull()
                ?: UmengPushConfig(0).let { it.copy(id = dao.insert(it)) }
        }
        scope.launch {
            // Recounted on every emission of pic_info. Only entries whose source is CAMERA are
            // counted.
            appDatabase.picInfoSettingDao().query().collect { list ->
                takePicNum = list.count { it.picSource == PicSourceEnum.CAMERA }
            }
        }
        // Starts the first dot load alongside the table readers.
        isShowGreenDot()
    }

    val isVip: Boolean
        get() = userInfo.value?.isVip == true

    val isLogin: Boolean
        get() = userInfo.value?.isLogin == true

    /**
     * Also true while no account is loaded, because usedDayNum then measures from the current
     * time.
     */
    val isFirstDay: Boolean
        get() = usedDayNum() <= 1

    /**
     * Falls back to "C2" when settings are not loaded or hold no negative.
     */
    val negative: String
        get() = userSetting.value?.negative ?: "C2"

    val cameraName: String
        get() = negative

    val framesId: Int
        get() = userSetting.value?.framesId ?: 0

    val isTransparentBg: Boolean
        get() = userSetting.value?.exportPicBg == ExportPicBgEnum.TRANSPARENT

    val vipTypeDesc: Int
        get() = when (userInfo.value?.vipType) {
            // Any other type, including null before the account loads, maps to the continuing
            // label.
            VipType.ANNUAL -> ModuleResources.string.common_annual_vip
            VipType.MONTH -> ModuleResources.string.common_month_vip
            VipType.WEEK -> ModuleResources.string.common_week_vip
            else -> ModuleResources.string.common_continuing_vip
        }

    /**
     * Day 1 is the day the account row was created.
     */
    fun usedDayNum(): Int {
        // Before userInfo loads, createTime is the current time, which gives day 1.
        val createTime = userInfo.value?.createTime ?: System.currentTimeMillis()
        // Whole days elapsed plus one. For example, an account created 30 hours ago gives 30 / 24
        // = 1, plus 1, so day 2.
        return ((System.currentTimeMillis() - createTime) / DAY_MILLIS).toInt() + 1
    }

    fun isFirstOpenSubscribePage(): Boolean = uMengSetting.value?.isFirstSubscribePageClose == true

    /**
     * Needs a 'C' followed by a digit, so "C2" matches and "CM" does not.
     */
    fun isCSeries(negative: String? = this.negative) = negative != null && negative.length > 1 && negative[0] == 'C' && negative[1].isDigit()
    fun is3DSeries(negative: String? = this.negative) = negative?.startsWith("3D") == true
    fun isCMSeries(negative: String? = this.negative) = negative?.startsWith("CM") == true
    fun isDESeries(negative: String? = this.negative) = negative?.startsWith("DE") == true
    fun isLCSeries(negative: String? = this.negative) = negative?.startsWith("LC") == true
    fun isSESeries(negative: String? = this.negative) = negative?.startsWith("SE") == true
    fun isSCSeries(negative: String? = this.negative) = negative?.startsWith("SC") == true
    fun isFPSeries(negative: String? = this.negative) = negative?.startsWith("FP") == true
    fun isBWSeries(negative: String? = this.negative) = negative?.startsWith("BW") == true

    // Peel-apart frames: 95 (frameless) to 99 and the book of answers (157).
    fun isTearFilm(frameId: Int = framesId) = frameId in 95..99 || frameId == 157

    /**
     * Frame ids 120 through 131 inclusive.
     */
    fun isArtFrame(frameId: Int = framesId) = frameId in 120..131

    /**
     * The export background as the edit background index (ExportPicBgEnum.value).
     */
    fun takeBg2EditBg(): Int = (userSetting.value?.exportPicBg ?: ExportPicBgEnum.WHITE).value

    /**
     * Returns the mutable flow typed as StateFlow; changes go through changeSaveOriginPicState.
     */
    fun isSaveOriginPic(): StateFlow<Boolean?> = saveOriginPicState

    fun changeSaveOriginPicState(state: Boolean) {
        saveOriginPicState.value = state
    }

    suspend fun updateUserInfo(userInfo: UserInfo) {
        // The table is written first on IO and the flow is set afterwards, so a write that throws
        // never reaches the flow.
        withContext(Dispatchers.IO) { appDatabase.userInfoDao().update(userInfo) }
        _userInfo.value = userInfo
    }

    fun updateUserInfoIO(userInfo: UserInfo) {
        // Runs updateUserInfo on the IO scope; the caller does not wait for it.
        scope.launch { updateUserInfo(userInfo) }
    }

    /**
     * Stores the VIP flag and type that the caller (the pay manager's purchase state) hands in;
     * with no arguments the account goes back to no VIP.
     */
    fun changeUserInfo(vipType: VipType? = null, isVip: Boolean = false, callback: (() -> Unit)? = null) {
        // Before the account row has been read, nothing is stored and the callback is not called.
        val info = userInfo.value ?: return
        scope.launch {
            // Only isVip and vipType change. Every other field comes from the snapshot taken when
            // the method was called.
            updateUserInfo(info.copy(isVip = isVip, vipType = vipType))
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }

    fun updateUserSetting(setting: UserSetting) {
        // The flow is not set here. It changes only when the userSetting collector receives the
        // stored row.
        scope.launch { appDatabase.userSettingDao().insertOrUpdate(setting) }
    }

    fun changeUiConfig(bean: UiConfigSetting) {
        scope.launch { appDatabase.uiConfigDao().update(bean) }
    }

    fun changeUmengConfig(bean: UmengPushConfig) {
        // Set before the write because the push config is read once in init and never collected
        // afterwards.
        _uMengSetting.value = bean
        scope.launch { appDatabase.umengConfigDao().update(bean) }
    }

    /**
     * Reloads the dots still shown for this version.
     */
    fun isShowGreenDot() {
        // Runs the blocking DAO read on the IO scope.
        scope.launch { loadDots() }
    }

    fun changeDotState(dot: ShowDot, callback: DotChangeCallback? = null) {
        scope.launch {
            // The row is written before the reload, so the list passed back already reflects the
            // change. For example, a dot whose isShowDot was turned off is absent from it.
            appDatabase.newDotDao().update(dot.config)
            val list = loadDots()
            // The callback receives the reloaded list on the main thread.
            withContext(Dispatchers.Main) { callback?.finishAction(list) }
        }
    }

    /**
     * A blocking DAO call, which both callers run on the IO scope. Dots are matched to the current
     * app version code.
     */
    private fun loadDots(): List<ShowDot> =
        appDatabase.newDotDao().findShownByVersion(getVersionCode()).map { ShowDot(it) }
            .also { _showDotList.value = it }

    private companion object {
        /**
         * 86400000 milliseconds in one day.
         */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
