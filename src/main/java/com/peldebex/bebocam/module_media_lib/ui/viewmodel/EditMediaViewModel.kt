/*
 * Holds the state of one picture being edited: its PicInfo, its text overlays, the working bitmap
 * and Uri, and flags for crop and frame changes. getPicInfoByID fills mPicInfo in one of two ways.
 * When picId is -1 it copies values from the current user's settings at once. Otherwise it loads
 * the record from the database in the background and then publishes it on selectPicInfoComplete.
 * Most getters read straight from mPicInfo, so they show whatever that load last wrote, and the
 * effect checks compare values in effectChangeStateFlow. Setting and text writes go to appDatabase
 * through launchIO, while UI events pass through one-slot shared flows fed with tryEmit.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.ListImageAndNameBean
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.bean.CameraType
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.PicInfoWithEditTextInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_media_lib.R as MediaLibResources
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.TypeFaceBean
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.TypeFaceRepository
import com.peldebex.sec.nativeInterface.EffectProcessor

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject

@HiltViewModel
class EditMediaViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected and lateinit, so reading it before Hilt injects it throws
     * UninitializedPropertyAccessException; the methods shown here read curUser rather than this
     * field.
     */
    @Inject
    lateinit var mCurrentUser: CurrentUser



    /**
     * linkedMapOf keeps insertion order, so iteration yields the film codes in the order written,
     * SE1 first and DE1 last, each paired with its drawer icon resource.
     */
    val filmMap = linkedMapOf(
        "SE1" to R.drawable.common_drawer_item_phone_se1,
        "SE2" to R.drawable.common_drawer_item_phone_se2,
        "C1" to R.drawable.common_drawer_item_phone_c1,
        "FP1" to R.drawable.common_drawer_item_phone_fp1,
        "LC1" to R.drawable.common_drawer_item_phone_lc1,
        "LC2" to R.drawable.common_drawer_item_phone_lc2,
        "LC3" to R.drawable.common_drawer_item_phone_lc3,
        "LC4" to R.drawable.common_drawer_item_phone_lc4,
        "LC5" to R.drawable.common_drawer_item_phone_lc5,
        "C2" to R.drawable.common_drawer_item_phone_c2,
        "C3" to R.drawable.common_drawer_item_phone_c3,
        "C4" to R.drawable.common_drawer_item_phone_c4,
        "C5" to R.drawable.common_drawer_item_phone_c5,
        "C6" to R.drawable.common_drawer_item_phone_c6,
        "C7" to R.drawable.common_drawer_item_phone_c7,
        "C8" to R.drawable.common_drawer_item_phone_c8,
        "C9" to R.drawable.common_drawer_item_phone_c9,
        "SC1" to R.drawable.common_drawer_item_phone_sc1,
        "SC2" to R.drawable.common_drawer_item_phone_sc2,
        "SC3" to R.drawable.common_drawer_item_phone_sc3,
        "BW1" to R.drawable.common_drawer_item_phone_bw1,
        "BW2" to R.drawable.common_drawer_item_phone_bw2,
        "DE1" to R.drawable.common_drawer_item_phone_de1
    )


    /**
     * getBgDrawable falls back to this bitmap when picBgColor is outside 0 to 3; if it is null
     * there, the background drawable is null too.
     */
    var editBitmap: Bitmap? = null
    var uri: Uri? = null


    /**
     * Nothing in this class assigns or reads this processor.
     */
    var effectProcessor: EffectProcessor? = null


    fun getPicSize(): Int {
        return mPicInfo.picSize
    }

    fun updateUserSetting(userSetting: UserSetting) {
        launchIO {
            appDatabase.userSettingDao().insertOrUpdate(userSetting)
        }
    }

    /**
     * Writes only while picId is -1, so editing a picture that is already saved never overwrites
     * the user's default edit setting. If editSetting holds no value, nothing is saved.
     */
    fun updateEditUserSetting(userEditSetting: PicInfo) {
        launchIO {
            if (picId == -1L) {
                curUser.editSetting.value?.apply {
                    frameId = userEditSetting.picFrameId
                    lightLeakage = userEditSetting.picLightLeakage
                    size = userEditSetting.picSize
                    brushId = userEditSetting.picBrush

                    appDatabase.userEditSettingDao().insertOrUpdate(this)
                }
            }
        }
    }

    fun changeCropStartState(bool: Boolean) {
        _cropStart.tryEmit(bool)
    }

    fun changePreviewSizeChange(bool: Boolean) {
        _previewSizeChange.tryEmit(bool)
    }
    /**
     * Every effect is reset to its default and saved before block runs on Main, so the callback
     * sees the database already matching. With a null or empty list, block still runs.
     */
    fun resetEffect(block: () -> Unit) {
        launchIO {
            effectChangeStateFlow.value?.forEach {
                it.settingValue = it.defaultValue
                appDatabase.effectSettingDao().insertOrUpdate(it)
            }
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }
    }


    /**
     * After the base insert, any stored text missing from the new list by id is deleted. Example:
     * stored ids 1, 2, 3 and new ids 1, 3 delete only 2. A null list skips deletion, while an
     * empty list deletes every stored text.
     */
    override fun insertPicInfo(
        picInfo: PicInfo,
        editTextList: List<EditTextInfo>?,
        function: (() -> Unit)?,
    ) {
        super.insertPicInfo(picInfo, editTextList, function)
        editTextList?.let { _ ->
            mEditTextList.forEach { editTextInfo ->
                if (editTextList.none { it.id == editTextInfo.id }) {
                    deleteEditTextInfo(editTextInfo)
                }
            }
        }
    }

    fun deleteEditTextInfo(editTextInfo: EditTextInfo) {
        launchIO {
            appDatabase.editTextInfoDao().delete(editTextInfo)
        }
    }

    /**
     * With extraBufferCapacity 1, tryEmit never suspends. It buffers one value for a slow
     * collector and drops the value, returning false, when that slot is still full. The other
     * one-slot shared flows here behave the same way.
     */
    private val _scrollComplete = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val scrollComplete = _scrollComplete.asSharedFlow()


    var mPicInfo = PicInfo()
    var mEditTextList: List<EditTextInfo> = ArrayList()
    /**
     * -1 marks a picture with no saved record; isImportFromAlbum, updateEditUserSetting,
     * getPicInfoByID and getEffectPicId all branch on it.
     */
    var picId = -1L

    var isTearSizeChanged = false
    var isNoFrame2Frame = false

    var isCrop = false
    var mImportFromAlbumFilePath = ""  // 从相册导入的文件路径
    var deCameraImportPicPath = ""

    fun changeDeCameraSelectPic(bool: Boolean) {
        _deCameraSelectPic.tryEmit(bool)
    }

    // picId 为 -1 时按用户设置初始化，否则从数据库读取
    fun getPicInfoByID() {
        // picNegative is always set to C2 here, while picCamera uses the user's negative or C2.
        // Size and frame prefer userSetting and fall back to the edit setting. If editSetting is
        // null, mPicInfo stays as it was.
        if (picId == -1L) {
            curUser.editSetting.value?.let { editSetting ->
                mPicInfo.apply {
                    threeDMode = editSetting.threeDMode
                    picNegative = "C2"
                    picCamera = curUser.userSetting.value?.negative ?: "C2"
                    picLightLeakage = editSetting.lightLeakage
                    picSize = curUser.userSetting.value?.cameraSizeId ?: editSetting.size
                    picFrameId = curUser.userSetting.value?.framesId ?: editSetting.frameId
                    picBrush = editSetting.brushId
                }
            }
        } else {
            // mPicInfo is replaced only when the query returns, so readers should wait for
            // selectPicInfoComplete. The code expects at least one row for picId, since index 0 of
            // an empty list throws.
            launchIO {
                val picInfoWithEditTextInfos = appDatabase.picInfoSettingDao().getPicInfoWithEditTextInfos(picId)
                mPicInfo = picInfoWithEditTextInfos[0].picInfo
                mEditTextList = picInfoWithEditTextInfos[0].editTextInfos.toMutableList()
                deCameraImportPicPath = picInfoWithEditTextInfos[0].picInfo.deCameraStickerPath
                _selectPicInfoComplete.value = picInfoWithEditTextInfos[0]
                Log.i("effectValueChange11", "mPicInfo--$mPicInfo")
            }
        }
    }

    /**
     * A non-VIP user is allowed only when the film, frame and brush are all free according to
     * MergerBitmapHelper, and a VIP is always allowed; the result goes to checkAllowUse.
     */
    fun changeCheckAllow() {
        if (!curUser.isVip) {
            _checkAllowUse.value = MergerBitmapHelper.get().isFreeFilm(mPicInfo.picNegative) && MergerBitmapHelper.get()
                .isFreeFrames(mPicInfo.picFrameId) && MergerBitmapHelper.get().isFreeBrush(mPicInfo.picBrush)
        } else {
            _checkAllowUse.value = true
        }
    }

    private var effectFilePath = ""
    /**
     * Returns the painter object serialized as text, or an empty string when the field is absent
     * or the input does not parse.
     */
    fun getPainterJson(effectDescription: String): String {
        val painterSetting = extractNestedJson(effectDescription, "painter")
        Log.d("getPainterJson", painterSetting?.toString() ?: "")
        return painterSetting?.toString() ?: ""
    }

    /**
     * Looks only one level deep. Example: {"painter":{"a":1}} with field painter gives {"a":1}.
     * Empty input, a missing field or invalid JSON give null. So does a field that is not an
     * object, because getJSONObject throws and the catch returns null.
     */
    fun extractNestedJson(jsonString: String, field: String): JSONObject? {
        if (jsonString.isEmpty()) {
            return null
        }
        return try {
            val jsonObject = JSONObject(jsonString)
            var currentJson = jsonObject

            // 检查当前 JSON 中是否包含指定字段
            if (currentJson.has(field)) {
                // 如果是字段,则提取
                currentJson = currentJson.getJSONObject(field)
            } else return null

            currentJson
        } catch (t: Throwable) {
            null
        }
    }

    fun getEffectFilePath(): String {
        return effectFilePath
    }

    fun setEffectFilePath(path: String) {
        effectFilePath = path
    }

    /**
     * Despite the name, this is true whenever picId is -1, meaning no saved picture is loaded.
     */
    fun isImportFromAlbum(): Boolean {
        return picId == -1L
    }

    //是否透明背景
    val isEditTransparentBg: Boolean
        get() = mPicInfo.picBgColor == 3

    // 按三位小数比较默认值与设置值
    fun checkEffectIsChange(effectKey: String): Boolean {
        // Both values go through toString before BigDecimal, so 0.1f becomes exactly 0.1 and not
        // its binary expansion. Example: default 0.5 and setting 0.5004 both round to 0.5, so they
        // count as unchanged; a setting of 0.5006 rounds to 0.501 and counts as changed. A null
        // setting returns false at once, and an unknown key also gives false.
        var isChanged = false
        effectChangeStateFlow.value?.let {
            it.forEach {
                if (it.effectKey == effectKey) {
                    if (it.settingValue == null) return false
                    if (
                        BigDecimal((it.defaultValue ?: 0f).toString()).setScale(
                            3,
                            RoundingMode.HALF_UP
                        ).toFloat() != BigDecimal(it.settingValue!!.toString()).setScale(
                            3,
                            RoundingMode.HALF_UP
                        ).toFloat()
                    ) {
                        isChanged = true
                    }
                }

            }
        }
        return isChanged
    }

    /**
     * Returns true if any effect differs at three decimals. runCatching lets a value whose text
     * BigDecimal rejects, such as NaN, be logged and skipped without stopping the loop.
     */
    fun checkUserChangeEffect(): Boolean {
        var isChanged = false
        effectChangeStateFlow.value?.forEach {
            kotlin.runCatching {
                if (it.settingValue != null && BigDecimal((it.defaultValue ?: 0f).toString()).setScale(
                        3,
                        RoundingMode.HALF_UP
                    ).toFloat() != BigDecimal(it.settingValue!!.toString()).setScale(
                        3,
                        RoundingMode.HALF_UP
                    ).toFloat()
                ) {
                    isChanged = true
                }
            }.onFailure { e -> e.printStackTrace() }
        }
        return isChanged
    }

    /**
     * picSize 2 gives 2:3 and 3 gives 3:2; every other value, including unknown ones, gives 1:1.
     */
    fun getCropAspectRatio(): Pair<Int, Int> {

        return when (mPicInfo.picSize) {
            2 -> {
                2 to 3
            }

            3 -> {
                3 to 2
            }

            else -> {
                1 to 1
            }
        }
    }

    var luckyString = ""

    var bookAnswerString = ""


    var currentSticker: MagicEffectData? = null

    /**
     * Being a StateFlow, it keeps the latest loaded record for late collectors; it stays null
     * until a database load finishes.
     */
    private val _selectPicInfoComplete = MutableStateFlow<PicInfoWithEditTextInfo?>(null)
    val selectPicInfoComplete = _selectPicInfoComplete.asStateFlow()
    private val _effectPath = MutableSharedFlow<CameraType>(extraBufferCapacity = 1)
    val effectPath = _effectPath.asSharedFlow()
    /**
     * Starts false until changeCheckAllow has run.
     */
    private val _checkAllowUse = MutableStateFlow(false)
    val checkAllowUse = _checkAllowUse


    /**
     * The target is a MutableStateFlow, so tryEmit always succeeds, but sending the same angle
     * twice in a row produces no new emission.
     */
    fun changeRotationState(float: Float) {
        _changeRotationState.tryEmit(float)
    }

    fun changeScrollComplete(bool: Boolean) {
        _scrollComplete.tryEmit(bool)
    }

    fun changePermissionState(bool: Boolean) {
        _externalPermissionState.value = bool
    }


    /**
     * Gives the record id only for a saved picture that has stored effect settings, and 0
     * otherwise; toInt keeps only the low 32 bits of the Long id.
     */
    fun getEffectPicId(): Int {
        Log.d("getEffectPicId", "isImportFromAlbum: ${mPicInfo.hasEffectSetting}-----${mPicInfo.id.toInt()} ")
        return if (!isImportFromAlbum() && mPicInfo.hasEffectSetting) mPicInfo.id.toInt() else 0
    }

    fun getTypeFaceList(): List<TypeFaceBean> {
        return TypeFaceRepository.getTypeFaceList()
    }

    fun getFrameId(): Int {
        return mPicInfo.picFrameId
    }

    /**
     * picBgColor 3 and any unknown value both map to the transparent color.
     */
    fun getBgColor(): Int {
        return when (mPicInfo.picBgColor) {
            0 -> R.color.common_white
            1 -> R.color.common_color_000000
            2 -> R.color.common_color_5F0E0E
            else -> R.color.common_color_transparent
        }
    }

    /**
     * Values 0 to 3 become color drawables. Any other value uses editBitmap wrapped as a
     * BitmapDrawable, which gives null when no bitmap is set.
     */
    fun getBgDrawable(): Drawable? {
        return when (mPicInfo.picBgColor) {
            0 -> ContextCompat.getDrawable(
                BeboBaseApplication.context,
                R.color.common_white
            )

            1 -> ContextCompat.getDrawable(
                BeboBaseApplication.context,
                R.color.common_color_000000
            )

            2 -> ContextCompat.getDrawable(
                BeboBaseApplication.context,
                R.color.common_color_5F0E0E
            )

            3 -> ContextCompat.getDrawable(
                BeboBaseApplication.context,
                R.color.common_color_transparent
            )

            else -> editBitmap?.run {
                BitmapDrawable(BeboBaseApplication.context.resources, this)
            }
        }
    }

    fun getBgRatio(): Float {
        return MergerBitmapHelper.get().getBgRatio(mPicInfo)
    }

    /**
     * Same result as getFilmName.
     */
    fun getFilm(): String {
        return getFilmName()
    }

    fun getFilmName(): String {
        return mPicInfo.picNegative
    }

    fun getLightLeakage(): Boolean {
        return mPicInfo.picLightLeakage
    }

    /**
     * The sticker id is read from picLightLeakageId.
     */
    fun getStickerId(): Int {
        return mPicInfo.picLightLeakageId
    }


    private var _changeRotationState = MutableStateFlow<Float?>(null)
    val changeRotationState = _changeRotationState.asStateFlow()

    /**
     * Starts null so collectors can tell a state that is not yet known from a false result.
     */
    private val _externalPermissionState = MutableStateFlow<Boolean?>(null)
    val externalPermissionState = _externalPermissionState
    private val _previewSizeChange = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val previewSizeChange = _previewSizeChange.asSharedFlow()

    /**
     * Builds a new list on every call. The first four entries follow the same order as picBgColor
     * 0 to 3 in getBgColor, and the image and blur entries carry -1 where a drawable id would go.
     */
    fun mBackgroundListData() = mutableListOf(
        ListImageAndNameBean(
            R.string.common_white,
            MediaLibResources.drawable.medialib_edit_background_white
        ),
        ListImageAndNameBean(
            R.string.common_black,
            MediaLibResources.drawable.medialib_edit_background_black
        ),
        ListImageAndNameBean(
            R.string.common_red_color,
            MediaLibResources.drawable.medialib_edit_background_red
        ),
        ListImageAndNameBean(
            R.string.common_transparent,
            MediaLibResources.drawable.medialib_edit_background_transparent
        ),
        ListImageAndNameBean(
            R.string.common_image,
            -1
        ),
        ListImageAndNameBean(
            R.string.common_blur,
            -1
        )
    )


    /**
     * Starts as an empty string, not null, although the type allows null.
     */
    var cacheEffectDescription: String? = ""

    private val _bitmapLoadComplete = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val bitmapLoadComplete = _bitmapLoadComplete.asSharedFlow()
    /**
     * Uses tryEmit, so the signal is dropped if the one-slot buffer is still full.
     */
    fun notifyBitmapLoadComplete(bool: Boolean) {
        _bitmapLoadComplete.tryEmit(bool)
    }

    private val _deCameraSelectPic = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val deCameraSelectPic = _deCameraSelectPic.asSharedFlow()




    private val _cropStart = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val cropStart = _cropStart.asSharedFlow()

    private val _resetComplete = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val resetComplete = _resetComplete.asSharedFlow()

}
