/*
 * Shared Hilt view model that creates default database rows, records pictures and text layers,
 * seeds and serves camera filter presets, draws lucky-text sticker bitmaps for each frame size,
 * saves bitmaps to cache or app storage, and sets up new-item dot rows. Nearly every write runs
 * inside a launchIO block using appDatabase, which Hilt injects after construction. Filter presets
 * go from the camera materials folder through saveCameraConfig into the effect table, and
 * queryEffectList then publishes them through effectChangeStateFlow. Permission and orientation
 * states are exposed as mutable flows, so the UI can both read and write them.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.annotation.Keep

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.base_lib.mvvm.vm.BaseUIStateViewModel
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.JsonUtils
import com.peldebex.bebocam.base_lib.utils.readJSonFile
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.base_lib.utils.getVersionCode
import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig
import com.peldebex.bebocam.module_common.bean.bean.CameraEffectBase
import com.peldebex.bebocam.module_common.bean.bean.DotType
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.bean.bean.EffectSetting
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.bean.UserEditSetting
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsDirPath
import com.peldebex.bebocam.module_common.database.AppDatabase
import com.peldebex.bebocam.module_common.database.dao.dao.MenuType
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.ScreenOrientationEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.replaceSpacesAndPunctuation

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

/**
 * Open so that screens can subclass it, and insertPicInfo and updateUserInfo can be overridden.
 * The constructor takes nothing, so appDatabase and curUser come only from field injection.
 */
@HiltViewModel
open class BaseViewModel @Inject constructor() : BaseUIStateViewModel() {

    /**
     * NUM is the map key that pushUmengNumEvent sends with a count of 1, and TAG labels the
     * sticker log lines.
     */
    companion object {
        const val NUM = "num"
        const val PIC_EDIT_PATH = "edit_path"
        const val PIC_DE_PATH = "de_path"
        const val PIC_COLLAGE_PATH = "collage_path"
        const val TAG = "BaseViewModel"
    }

    /**
     * Although the name suggests a private backing field, it is public and typed as mutable.
     * homePermissionState refers to the same instance, so a write through either name reaches
     * every collector. It starts at DONE.
     */
    val _homePermissionState: MutableStateFlow<PermissionType> =
        MutableStateFlow<PermissionType>(PermissionType.DONE)


    val homePermissionState: MutableStateFlow<PermissionType> = _homePermissionState


    @Keep
    enum class PermissionType() {
        CAMERA,
        LOCATION,
        EXTERNAL,
        RECORD_AUDIO,
        DONE;
    }

    // 状态值，只在内部可修改
    private val _effectChangeFlow = MutableStateFlow<List<EffectSetting>?>(null)
    /**
     * Holds null until the first queryEffectList emit. Because it is a StateFlow, emitting a list
     * equal to the current one does not notify collectors again.
     */
    val effectChangeStateFlow = _effectChangeFlow.asStateFlow()

    private val _orientation = MutableStateFlow<ScreenOrientationEnum>(ScreenOrientationEnum.NORMAL)
    /**
     * Typed as mutable like the permission flow, so outside code can set the orientation directly.
     * It starts at NORMAL.
     */
    val orientation: MutableStateFlow<ScreenOrientationEnum> = _orientation

    /**
     * Plain field with a default of 100 that nothing in this class observes. Readers only see the
     * latest assignment.
     */
    var batteryUIValue = 100

    /**
     * lateinit, so reading it before Hilt field injection throws
     * UninitializedPropertyAccessException. Don't use it from init blocks.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var curUser: CurrentUser

    /**
     * Writes a UserEditSetting with its constructor defaults through insertOrUpdate. It is called
     * only from createDefaultUser, after the user row is inserted.
     */
    private fun createDefaultEditSetting() {
        runCatching {
            launchIO {
                val dao = appDatabase.userEditSettingDao()
                val userEditSetting = UserEditSetting()
                dao.insertOrUpdate(userEditSetting)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }


    /**
     * Writes a default UserSetting with plain insert rather than insertOrUpdate, so what a repeat
     * call does depends on the dao's conflict rule.
     */
    private fun createDefaultSetting() {
        runCatching {
            launchIO {
                val userSetting = UserSetting()
                appDatabase.userSettingDao().insert(userSetting)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Sets the permission flow without checking its current value. Setting the same value again
     * does not re-notify collectors.
     */
    fun changePermissionState(type: PermissionType) {
        _homePermissionState.value = type
    }

    /**
     * @synopsis 初始化用户信息
     */
    fun createDefaultUser() {
        // Inside the launched block the order is: the user row with id 0L and isGuide true, then
        // UserSetting, then UserEditSetting. The first-open statistic is sent outside that block,
        // so it does not wait for the inserts.
        runCatching {
            launchIO {
                val userInfo = UserInfo(0L, isGuide = true)
                appDatabase.userInfoDao().insert(userInfo)
                createDefaultSetting()
                createDefaultEditSetting()
            }
            pushUmengNumEvent(StatisticEvents.app_first_open)
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * @synopsis 生成 luckSticker
     */
    fun generateLuckySticker(
        picInfo: PicInfo,
        editCameraSizeEnums: EditCameraSizeEnums? = null,
        complete: (() -> Unit)? = null,
    ) {
        // The sanitized string only names the output files. The raw picInfo.luckyString is what
        // gets drawn onto the bitmap.
        val transStr = picInfo.luckyString.replaceSpacesAndPunctuation()
        // Output folder under the app files directory. mkdir creates only this last level, which
        // works because filesDir already exists.
        val fileDir = BeboBaseApplication.context.filesDir.absolutePath + "/lucky/"
        launchIO {
            val file = File(fileDir)
            if (!file.exists()) {
                file.mkdir()
            }

            // Processes either the one requested size or all four listed sizes, in that order.
            val ls = if (editCameraSizeEnums != null) {
                listOf(editCameraSizeEnums)
            } else {
                listOf<EditCameraSizeEnums>(
                    EditCameraSizeEnums.CIRCLE,
                    EditCameraSizeEnums.SQUARE,
                    EditCameraSizeEnums.MINI,
                    EditCameraSizeEnums.WIDE,
                )
            }
            for (enums in ls) {
                val enumsId = enums.id
                val type = EditCameraSizeEnums.getEnums(enumsId).desc
                // For example, a sanitized string "abc" and a size desc "X" give lucky/abc_X.png.
                // If that file already exists the size is skipped, so a rerun only fills in
                // missing sizes and never redraws a sticker with the same name.
                val newLuckString = "${transStr}_${type}.png"
                if (File(
                        fileDir + newLuckString
                    ).exists()
                ) {
                    Log.d(TAG, "generateLuckySticker: 贴纸已存在 $newLuckString")
                    continue
                }
                val mergerBitmapHelper = MergerBitmapHelper.get()
                // Finds the border by frame id, size desc and size id. The returned name is then
                // loaded as a png from camera_config/border.
                val borderName = mergerBitmapHelper.getBorderById(
                    picInfo.picFrameId,
                    type,
                    enumsId
                )
                val picFilePath =
                    BeboBaseApplication.context.filesDir.absolutePath + "/camera_config/border/" + "${borderName}.png"
                // decodeFile gives null for a missing or undecodable file, and the copy makes a
                // mutable ARGB_8888 bitmap that text can be drawn on. If either step yields null,
                // this size is skipped without any log.
                val backgroundOriginal = BitmapFactory.decodeFile(picFilePath)
                    ?.copy(Bitmap.Config.ARGB_8888, true) ?: continue
                val bitmap =
                    mergerBitmapHelper.addLuckyString2Bitmap(
                        backgroundOriginal,
                        enumsId,
                        picInfo.luckyString
                    )
                // Writes the sticker as PNG into the lucky folder under the name checked above, so
                // the next call will skip this size.
                FileUtils.get().saveBitmap2Local(
                    bitmap,
                    fileDir,
                    newLuckString,
                    Bitmap.CompressFormat.PNG
                )
            }
            // Runs once after the loop, even when every size was skipped or failed. It runs inside
            // the launched block without switching to the main thread.
            complete?.let {
                it()
            }
        }
    }

    /**
     * 在协程中插入edit数据
     * */
    fun insertEditTextInfo(editTextInfo: EditTextInfo) {
        // Uses insertOrUpdate, so passing the same EditTextInfo again overwrites the stored row
        // instead of adding another.
        runCatching {
            launchIO {
                val dao = appDatabase.editTextInfoDao()
                dao.insertOrUpdate(editTextInfo)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Writes the picture row, stores the returned id back into picInfo, then sets each
     * EditTextInfo's picId to that id before writing it. insertComplete fires after the picture
     * write but before any text rows exist, so callers must not expect them yet.
     */
    open fun insertPicInfo(
        picInfo: PicInfo,
        editTextInfoList: List<EditTextInfo>? = null,
        insertComplete: (() -> Unit)? = null,
    ) {
        runCatching {
            launchIO {
                val picInfoSettingDao = appDatabase.picInfoSettingDao()
                // The !! throws NullPointerException if the dao returns null. That stops the id
                // assignment, the callback and all text rows.
                val insetPicInfoId = picInfoSettingDao.insertOrUpdate(picInfo)!!
                picInfo.id = insetPicInfoId
                insertComplete?.invoke()
                editTextInfoList?.let {
                    for (i in it) {
                        i.picId = insetPicInfoId
                        val dao = appDatabase.editTextInfoDao()
                        dao.insertOrUpdate(i)
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Sends the event only when isGoogleBuild returns false. The map is passed on as given and may
     * be null.
     */
    fun <T> pushUmengCustomEvent(eventId: String, map: HashMap<String, T>?) {
        if (!AppMetaDataUtils.isGoogleBuild(BeboBaseApplication.context)) {
            StatisticEvents.pushUMengEvent(eventId, map)
        }
    }

    /**
     * Same build check as above, with the map fixed to {num=1}, so each call counts one
     * occurrence.
     */
    fun pushUmengNumEvent(
        eventId: String,
    ) {
        if (!AppMetaDataUtils.isGoogleBuild(BeboBaseApplication.context)) {
            StatisticEvents.pushUMengEvent(
                eventId, hashMapOf(
                    Pair(
                        NUM,
                        1
                    )
                )
            )
        }
    }

    /**
     * Looks up effect rows by camera name, picture id and menu type, with MEDIALIB as the default.
     * On an empty result it seeds presets and queries once more. That second result is emitted
     * even if it is still empty.
     */
    fun queryEffectList(
        cameraName: String, picId: Int,
        menuType: MenuType = MenuType.MEDIALIB
    ) {
        launchIO {
            var query =
                appDatabase.effectSettingDao().queryWithName(cameraName, picId, menuType)
            if (query.isEmpty()) {
                saveCameraConfig()
                query =
                    appDatabase.effectSettingDao().queryWithName(cameraName, picId, menuType)
                _effectChangeFlow.emit(query)

            } else {
                _effectChangeFlow.emit(query)
            }
        }
    }


    /**
     * 为相机素材目录中尚未配置滤镜的相机，
     * 读取其 index.json 并写入默认的滤镜参数。
     * */
    fun saveCameraConfig() {
        // Adds preset rows only for material folders whose camera has no effect row yet. Any
        // exception in this block ends the whole pass, for example toFloat failing on a
        // non-numeric JSON value. Later folders then stay unseeded until the next call.
        runCatching {
            val list = appDatabase.effectSettingDao().query()
            Log.d("saveCameraConfig", "effectConfig size: ${list.size}")
            // listFiles returns null when the path is missing or is not a directory. In that case
            // the pass does nothing.
            val assets = File(
                getCameraMaterialsDirPath(BeboBaseApplication.context)
            ).listFiles()

            assets?.forEach {
                if (it.name.startsWith("Negative_")) {
                    // For example, "Negative_Foo.zip" gives "Foo", and "Negative_A.b.c" gives "A",
                    // because substringBefore stops at the first dot.
                    val cameraName =
                        it.name.substringAfter("Negative_").substringBefore(".")
                    var isEffectConfigHave = false
                    // Matches on cameraName alone, ignoring picture id, menu type and effect key.
                    // One existing row marks the whole camera as configured.
                    list.forEach {
                        if (it.cameraName == cameraName) {
                            isEffectConfigHave = true
                        }
                    }
                    Log.d("saveCameraConfig", "effectConfig size: ${cameraName}---${isEffectConfigHave}")
                    if (!isEffectConfigHave) {
                        // An empty index.json or a read or parse exception yields null and skips
                        // this camera. Exceptions here are caught locally, so they do not end the
                        // pass for other folders.
                        val indexJson2EffectSetting: CameraEffectBase? = try {
                            val json = readJSonFile(it.path, "index.json")
                            if (json.isNotEmpty()) {
                                JsonUtils.readJsonFile2Bean<CameraEffectBase>(json)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        indexJson2EffectSetting?.let {
                            // The camera name from the folder overwrites whatever name the parsed
                            // bean holds.
                            it.cameraName = cameraName

                            //exposure 曝光
                            val effectSetting = EffectSetting(
                                effectKey = it.exposure.effectName,
                                settingValue = if (it.exposure.exposure.isEmpty()) null else it.exposure.exposure.toFloat(),
                                cameraName = cameraName,
                            )
                            // Each group writes twice. The first write uses EffectSetting's
                            // default effectType. apply then sets the same instance to CAMERA, and
                            // the second write stores that. An empty JSON value becomes a null
                            // settingValue. The groups below repeat this pattern.
                            appDatabase.effectSettingDao().insertOrUpdate(effectSetting)
                            appDatabase.effectSettingDao().insertOrUpdate(
                                effectSetting.apply {
                                    effectType = "CAMERA"
                                }
                            )

                            //vignetteV2
                            val vignetteV2EffectSetting = EffectSetting(
                                effectKey = it.vignetteV2.effectName,
                                settingValue = if (it.vignetteV2.intensity.isEmpty()) null else it.vignetteV2.intensity.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(vignetteV2EffectSetting)
                            appDatabase.effectSettingDao().insertOrUpdate(
                                vignetteV2EffectSetting.apply {
                                    effectType = "CAMERA"
                                }
                            )

                            //whiteBalance
                            val whiteBalanceEffectSetting = EffectSetting(
                                effectKey = it.whiteBalance.effectName,
                                settingValue = if (it.whiteBalance.temperature.isEmpty()) null else it.whiteBalance.temperature.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(whiteBalanceEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(whiteBalanceEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //rgbNoiseV2
                            val rgbNoiseV2EffectSetting = EffectSetting(
                                effectKey = it.rgbNoiseV2.effectName,
                                settingValue = if (it.rgbNoiseV2.intensity.isEmpty()) null else it.rgbNoiseV2.intensity.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(rgbNoiseV2EffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(rgbNoiseV2EffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //gaussian
                            val gaussianEffectSetting = EffectSetting(
                                effectKey = it.gaussian.effectName,
                                settingValue = if (it.gaussian.strength.isEmpty()) null else it.gaussian.strength.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(gaussianEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(gaussianEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //softLight
                            val softLightEffectSetting = EffectSetting(
                                effectKey = it.softLight.effectName,
                                settingValue = if (it.softLight.intensity.isEmpty()) null else it.softLight.intensity.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(softLightEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(softLightEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //beautify
                            val beautifyEffectSetting = EffectSetting(
                                effectKey = it.beautify.effectName,
                                settingValue = if (it.beautify.soften.isEmpty()) null else it.beautify.soften.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(beautifyEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(beautifyEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //brightness
                            val brightnessEffectSetting = EffectSetting(
                                effectKey = it.brightness.effectName,
                                settingValue = if (it.brightness.brightness.isEmpty()) null else it.brightness.brightness.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(brightnessEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(brightnessEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //contrast
                            val contrastEffectSetting = EffectSetting(
                                effectKey = it.contrast.effectName,
                                settingValue = if (it.contrast.contrast.isEmpty()) 1F else it.contrast.contrast.toFloat(),
                                cameraName = cameraName
                            )
                            // Unlike the groups above, contrast and saturation fall back to 1F
                            // rather than null when the JSON value is empty.
                            appDatabase.effectSettingDao().insertOrUpdate(contrastEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(contrastEffectSetting.apply {
                                    effectType = "CAMERA"
                                })

                            //saturation
                            val saturationEffectSetting = EffectSetting(
                                effectKey = it.saturation.effectName,
                                settingValue = if (it.saturation.saturation.isEmpty()) 1F else it.saturation.saturation.toFloat(),
                                cameraName = cameraName
                            )
                            appDatabase.effectSettingDao().insertOrUpdate(saturationEffectSetting)
                            appDatabase.effectSettingDao()
                                .insertOrUpdate(saturationEffectSetting.apply {
                                    effectType = "CAMERA"
                                })
                        }
                    }
                }
            }
        }.onFailure {
            // Logs a fixed message and the stack trace. Rows already written before the failure
            // stay in the table.
            Log.d("saveCameraConfig", "saveCameraConfig error")
            it.printStackTrace()
        }
    }

    /**
     *存储滤镜信息
     **/
    fun saveEffectSetting(effectSetting: EffectSetting) {
        // Writes with insertOrUpdate and no checks. The caller's object decides the key, type and
        // camera.
        launchIO {
            appDatabase.effectSettingDao().insertOrUpdate(effectSetting)
        }
    }


    /**
     * 保存 图片 到文件夹
     * 按需插入图片到媒体库
     * 保存 图片 信息到 本地数据库
     * */
    fun saveImage(
        fileName: String,
        folderName: String = "",
        bitmap: Bitmap,
        picInfo: PicInfo? = null,
        isCacheFile: Boolean = false,
        isNeedPublish: Boolean = false,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
        insertComplete: (() -> Unit)? = null,
        complete: (suspend (Uri) -> Unit)? = null
    ) {

        // The picture row is written in its own launched block, separate from the file save below.
        // Neither waits for the other, so insertComplete may fire before or after the file exists.
        picInfo?.let {
            insertPicInfo(picInfo, null) { insertComplete?.invoke() }
        }

        // The extension check is case-sensitive. "photo" with JPEG gives "photo.jpg", with WEBP
        // "photo.webp", and with PNG or any other format "photo.png". "photo.png" stays as it is
        // whatever the format, while "photo.JPG" with WEBP becomes "photo.JPG.webp".
        val podSaveName = when {
            fileName.endsWith(".jpg") -> {
                "" // 文件名已经包含 .jpg 后缀
            }

            fileName.endsWith(".png") -> {
                "" // 文件名已经包含 .png 后缀
            }

            fileName.endsWith(".webp") -> {
                "" // 文件名已经包含 .webp 后缀
            }

            else -> {
                // 文件名未包含支持的后缀，根据压缩格式添加后缀
                when (format) {
                    Bitmap.CompressFormat.JPEG -> {
                        ".jpg" // 如果压缩格式是 JPEG，添加 .jpg 后缀
                    }

                    Bitmap.CompressFormat.WEBP -> {
                        ".webp" // 如果压缩格式是 WEBP，添加 .webp 后缀
                    }

                    else -> {
                        ".png" // 默认添加 .png 后缀
                    }
                }
            }
        }
        val saveFileName = "$fileName$podSaveName"
        launchIO {
            var uri: Uri
            // Saves to one of three places: the cache directory, a named folder, or the default
            // files directory. A null uri from any of them ends the block, so complete is not
            // called and nothing is published.
            if (isCacheFile) {
                uri =
                    FileUtils.get().saveBitmap2CacheDir(
                        BeboBaseApplication.context,
                        bitmap,
                        saveFileName,
                        format
                    ) ?: return@launchIO
            } else {
                if (folderName.isNotEmpty()) {
                    uri = FileUtils.get().saveBitmap2FileDir(
                        BeboBaseApplication.context,
                        bitmap,
                        saveFileName,
                        folderName,
                        format
                    ) ?: return@launchIO
                } else {
                    uri = FileUtils.get().saveBitmap2FileDir(
                        BeboBaseApplication.context,
                        bitmap,
                        saveFileName,
                        format
                    ) ?: return@launchIO
                }
            }

            // Runs on the main thread. The suspend complete callback finishes first, then the
            // album publish, which goes through a new MediaStoreViewModel built from the
            // application.
            withContext(Dispatchers.Main) {
                complete?.invoke(uri)
                if (isNeedPublish) {
                    MediaStoreViewModel(BeboBaseApplication.application).savePic2Album(uri = uri)
                }
            }
        }
    }

    /**
     * @synopsis 检测是否新增需要显示官绿点
     */
    fun showDotConfig() {
        // Does anything only when the version code is 39 or 42.
        if (isNeedConfigDot()) {
            val version = getVersionCode()
            runCatching {
                launchIO {
                    // Looks up rows by the version code as a string. If any row exists for this
                    // version, nothing is written, so the dots are seeded once per version.
                    val newDotQuery = appDatabase.newDotDao().findByVersionName(version.toString())
                    // A null userInfo counts as isGuide true and gives false, and isGuide false
                    // gives true. All seeded dots take this value.
                    val isFirstUse = !(curUser.userInfo.value?.isGuide ?: true)
                    Log.d("BaseViewModel", "showDotConfig: isFirstUse:${newDotQuery}---${curUser.userInfo.value?.isGuide}")
                    if (newDotQuery.isEmpty()) {
                        appDatabase.newDotDao().insert(
                            AppNewDotConfig(
                                0L,
                                dotType = DotType.FRAMES, dotVersion = version.toInt(),
                                isShowDot = isFirstUse
                            )
                        )
                        // Version 42 gets frame items 158 to 162 (five rows), and version 39 gets
                        // 150 to 157 (eight rows). Each version also gets one FRAMES row, inserted
                        // above.
                        val intRanges =
                            if (version.toInt() >= 42) 158..162 else 150..157
                        intRanges.forEach {
                            appDatabase.newDotDao().insert(
                                AppNewDotConfig(
                                    0L,
                                    dotType = DotType.FRAME_ITEM, dotVersion = version.toInt(),
                                    framesId = it,
                                    isShowDot = isFirstUse
                                )
                            )
                        }
                        // Called only after the FRAMES row and every frame-item row are inserted,
                        // and only on the run that seeded them.
                        curUser.isShowGreenDot()
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /*
    * 版本号 39 和 42 需要重新配置一次显示相机绿点的配置 相机相框
    * */
    private fun isNeedConfigDot(): Boolean {
        // getVersionCode returns a Long here, hence the comparison with 39L and 42L.
        val versionCode = getVersionCode()
        return versionCode == 39L || versionCode == 42L
    }

    /**
     * 更新用户信息
     */
    open fun updateUserInfo(userInfo: UserInfo) {
        // Uses update, not insert, so it only changes an existing row that matches userInfo's key.
        runCatching {
            launchIO {
                appDatabase.userInfoDao().update(userInfo)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

}
