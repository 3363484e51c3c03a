/*
 * Holds the collage editor's state: the open tab, the play and save flags, and whether the current
 * background may be used. Each flag is a read-only StateFlow over a private MutableStateFlow.
 * getPicInfoByPath fills mPicInfo for photoPath, either from a database row keyed by file name or
 * from the user's default settings, and then calls back. changeCheckAllow reads
 * mPicInfo.picBgColor, so its answer depends on that load having finished. templateName selects
 * the animation folder name.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import android.graphics.Bitmap
import android.util.Log
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.PicSourceEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

@HiltViewModel
class CollageEditViewModel @Inject constructor() : BaseViewModel() {

    var mPicInfo = PicInfo()
    var photoPath: String = ""

    private val _selectedTab = MutableStateFlow<CollageTab?>(null)
    val selectedTab: StateFlow<CollageTab?> = _selectedTab.asStateFlow()
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()
    /** True when the current bkgd is usable by this user. */
    private val _checkAllowUse = MutableStateFlow(true)
    val checkAllowUse: StateFlow<Boolean> = _checkAllowUse.asStateFlow()

    var editBitmap: Bitmap? = null

    var effectFilePath: String = ""

    fun selectTab(tab: CollageTab?) { _selectedTab.value = tab }
    /**
     * Choosing the open tab again closes it by setting null, and choosing a different tab switches
     * to it.
     */
    fun toggleTab(tab: CollageTab) {
        _selectedTab.value = if (_selectedTab.value == tab) null else tab
    }
    fun setPlaying(v: Boolean) { _isPlaying.value = v }
    fun setSaving(v: Boolean) { _isSaving.value = v }

    /**
     * Load [mPicInfo] for [photoPath]; invoke [onComplete] once state is ready
     * (DB row found OR defaults applied).
     */
    fun getPicInfoByPath(onComplete: () -> Unit) {
        // For example, "/a/b/img.jpg" gives "img.jpg". An empty path or a trailing slash gives an
        // empty key, which skips the database and runs the defaults and onComplete before this
        // call returns.
        val key = photoPath.substringAfterLast("/")
        if (key.isEmpty()) { initDefaultPicInfo(); onComplete(); return }
        // onComplete runs inside the launched block after the query, so callers cannot assume
        // mPicInfo is ready when this method returns.
        launchIO {
            val row = appDatabase.picInfoSettingDao().queryByPath(key)
            if (row != null) {
                mPicInfo = row
                Log.i("CollageEditViewModel", "mPicInfo from DB--$mPicInfo")
            } else {
                initDefaultPicInfo()
            }
            onComplete()
        }
    }

    private fun initDefaultPicInfo() {
        // With no edit setting, this returns and leaves mPicInfo unchanged; the caller still runs
        // onComplete.
        val setting = curUser.editSetting.value ?: return
        mPicInfo.picPath = photoPath
        mPicInfo.picSource = PicSourceEnum.GALLERY
        mPicInfo.picNegative = curUser.userSetting.value?.negative ?: "C2"
        mPicInfo.picCamera = curUser.userSetting.value?.negative ?: "C2"
        // The user's own setting wins, and the edit setting is used only when the user setting is
        // null.
        mPicInfo.picSize = curUser.userSetting.value?.cameraSizeId ?: setting.size
        mPicInfo.picFrameId = curUser.userSetting.value?.framesId ?: setting.frameId
        mPicInfo.picBrush = setting.brushId
        mPicInfo.picBgColor = 1
        mPicInfo.threeDMode = setting.threeDMode
        mPicInfo.picLightLeakage = setting.lightLeakage
        mPicInfo.createTime = System.currentTimeMillis()
    }

    /**
     * Refresh [checkAllowUse] — VIP short-circuits to true; free user is
     * blocked iff the current bgkd is pro.
     */
    fun changeCheckAllow() {
        if (curUser.isVip) {
            _checkAllowUse.value = true
            return
        }
        // Background id 0 is never checked and counts as allowed. Any other id is shifted down by
        // one for the lookup, so picBgColor 3 checks index 2.
        val bgkdId = mPicInfo.picBgColor
        val bgkdNeedPro = bgkdId != 0 &&
            MergerBitmapHelper.get().isBkgdNeedPro(bgkdId - 1, true)
        _checkAllowUse.value = !bgkdNeedPro
    }

    /** Returns the [field] sub-object of [jsonString], or null if it is missing or unparseable. */
    fun extractNestedJson(jsonString: String, field: String): JSONObject? {
        // An empty string returns null without parsing. Malformed JSON, or a field that is not an
        // object, is caught by runCatching and also gives null.
        if (jsonString.isEmpty()) return null
        return runCatching {
            val root = JSONObject(jsonString)
            if (root.has(field)) root.getJSONObject(field) else null
        }.getOrNull()
    }

    /** Animation dir name for the current [templateName]. */
    fun getCollageAnimDirName(): String = when (templateName) {
        "bottom_eject" -> "Polaroid_FromBottom"
        "top_eject" -> "Polaroid_FromTop"
        "Polaroid_Flip" -> "Polaroid_Flip"
        "Polaroid_Diary" -> "Polaroid_Diary"
        "mist_of_water_eject" -> "Polaroid_WaterMist"
        else -> "Polaroid_Visibility"
    }

    /** Template the user picked. Drives the animation choice via [getCollageAnimDirName]. */
    var templateName: String = ""
}
