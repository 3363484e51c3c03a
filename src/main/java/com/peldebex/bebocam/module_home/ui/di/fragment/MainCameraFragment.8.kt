package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.PolaroidBean
import com.peldebex.bebocam.module_common.bean.Resource
import com.peldebex.bebocam.module_common.bean.ResourceAndFrame
import com.peldebex.bebocam.module_common.bean.StickerBean
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.deData
import com.peldebex.bebocam.module_common.bean.nextData
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.enums.ScreenOrientationEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.adjustPhotoRotationa
import com.peldebex.bebocam.module_common.ktx.mirrorBitmap
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import com.peldebex.bebocam.module_common.ktx.mergeJsonObjects
import com.peldebex.bebocam.module_home.customview.TearOutView
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.nativeInterface.EffectProcessor
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@EventBusRegister
@AndroidEntryPoint
class MainCameraFragment() : Hilt_MainCameraFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {
    private lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    private var deStickerPath: String = ""
    fun generateBitmap(bitmap: Bitmap, cacheEffectDescription: String) {
        val sourceBitmap = FileUtils.get().resizeLargeBitmapWithAspectRatio(bitmap)
        val helper = MergerBitmapHelper.get()
        //根据用户设置中的 cameraSizeId 和 framesId 拿到对应的渲染尺寸
        val sizeKey = helper
            .getRealRenderSize(
                mViewModel.curUser.userSetting.value?.cameraSizeId ?: 0,
                mViewModel.curUser.userSetting.value?.framesId ?: 0
            )
        val width = sizeKey.first
        val height = sizeKey.second

        //sourceBitmap根据真实宽高比重新裁切
        var newRenderSourceBitmap = sourceBitmap.resizeBitmapToRatio(width / height.toFloat())
        val fileSaveName = "${System.currentTimeMillis()}"
        // The first step of the DE mode only saves the source photo and attaches it to the live
        // preview as the "sticker3" effect. It then returns, so no PicInfo is built and nothing is
        // exported.
        if (mViewModel.isDEFirstStep) {
            mViewModel.saveImage(
                "${fileSaveName}_dePic.jpg",
                if (lfHomeCameraEffectRenderView.checkMirror()) "" else "de_path",
                sourceBitmap,
                isSwapBitmap = lfHomeCameraEffectRenderView.checkMirror(),
                compressFormat = Bitmap.CompressFormat.JPEG,
            ) { path ->
                deStickerPath = path.path ?: ""
                // The effect update runs in the render view's processing queue, after the image is
                // saved, because it needs the saved file path.
                lfHomeCameraEffectRenderView.addToProcessingQueue {
                    val mEffectProcessor = lfHomeCameraEffectRenderView.effectProcessor
                    mEffectProcessor?.apply {
                        Log.d(
                            "deStickerPath",
                            "deStickerPath---" + renderSize.width + "---" + renderSize.height + "---" + deStickerPath
                        )
                        val deJson = effectDescription
                        // This is a substring check on the whole description, so "sticker3" is
                        // added once and later captures only update its parameters.
                        if (!deJson.contains("sticker3")) {
                            addEffect("sticker3")
                        }
                        val deEntity = MagicEffectData().deData(requireContext(), deStickerPath)
                        updateEffect("sticker3", deEntity.toJson())
                        mViewModel.changeRealPictureState(RealTakePicStateEnum.END)
                    }
                }
            }
            // When the preview is mirrored, a flipped copy goes to "de_path" under the same
            // timestamp. The first save above then uses an empty directory name instead.
            if (lfHomeCameraEffectRenderView.checkMirror()) {
                val swapSourceBitmap = sourceBitmap.mirrorBitmap(true)
                mViewModel.saveImage(
                    "${fileSaveName}_dePic_mirror.jpg",
                    "de_path",
                    swapSourceBitmap,
                    compressFormat = Bitmap.CompressFormat.JPEG
                )
            }
            Log.d("generateBitmap", "generateBitmap-return----")
            return
        }
        Log.d("generateBitmap", "generateBitmap---" + bitmap.width + "---" + bitmap.height)

        lifecycleScope.launch(Dispatchers.Default) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                //优先使用缓存的滤镜描述，否则取当前 EffectProcessor 的描述
                var effectDescription = cacheEffectDescription.takeIf { it.isNotEmpty() }
                    ?: mViewModel.mEffectProcessor?.effectDescription.orEmpty()
                mViewModel.curUser.userSetting.value?.let { setting ->
                    val cameraSizeId = setting.cameraSizeId
                    mViewModel.savePicInfo = PicInfo().apply {
                        picFrameId = setting.framesId
                        picLightLeakage =
                            setting.isLightLeakage && !helper.isEyeFilm(
                                mViewModel.negativeConfigChange.value ?: ""
                            )
                        picSize = cameraSizeId
                        picNegative = setting.negative
                        picCamera = setting.negative
                        picBgColor = mViewModel.curUser.takeBg2EditBg()
                        hasEffectSetting = true
                        // deStickerPath is a field that keeps the path from the last DE step.
                        // Later normal captures carry it into PicInfo whenever it is non-empty.
                        if ((deStickerPath.isNotEmpty())) {
                            deCameraStickerPath = deStickerPath
                        }
                        // The saved B/N/P mode applies only to CM-series negatives; all others are
                        // stored as N.
                        picBnpMode = if (mViewModel.curUser.isCMSeries(setting.negative)) {
                            mViewModel.savedBnpMode.value
                        } else {
                            BnpMode.N.value
                        }
                    }
                    Log.d("effectDescription", "effectDescription_orig" + effectDescription)

                    //开启漏光且不是 Eye 胶片时，随机加入一个光斑贴纸
                    var lightLeakageId = -1
                    if (setting.isLightLeakage && !helper.isEyeFilm(mViewModel.negativeConfigChange.value ?: "")) {
                        // The description must be a JSON object whose "filters" entry is a
                        // JSONArray. An empty or malformed string makes JSONObject throw, and a
                        // different "filters" type fails the cast.
                        val filtersObject = JSONObject(effectDescription)
                        val filtersArray = filtersObject.get("filters") as JSONArray
                        filtersArray.put("sticker")
                        filtersObject.put("filters", filtersArray)

                        // The result is 0..9 (the upper bound is exclusive). It is stored as
                        // picLightLeakageId, and -1 means no light-leak sticker was added.
                        lightLeakageId = Random.nextInt(0, 10)
                        val effectDescription2 = StickerBean(
                            MagicEffectData().nextData(
                                requireContext(), lightLeakageId
                            )
                        ).toJson()
                        effectDescription =
                            mergeJsonObjects(filtersObject.toString(), effectDescription2).toString()
                    }

                    //直接画幅启用，通过画幅名字获取拍立得的边框路径和拍立得的复杂coordinateSize.通过名字拿到 png
                    if (!helper.isNotFrame()) {
                        val picSize = EditCameraSizeEnums.getEnums(cameraSizeId)
                        val name = picSize.desc
                        val coordinate = MergerBitmapHelper.get().coordinateSizeMap[picSize.name]
                        val border = MergerBitmapHelper.get()
                            .getBorderById(setting.framesId, name, cameraSizeId)
                        val borderPath =
                            "${requireContext().filesDir.absolutePath}/camera_config/border/$border.png"
                        val border2 = Resource(borderPath, 1)
                        val filtersObject = JSONObject(effectDescription)
                        val filtersArray = filtersObject.get("filters") as JSONArray
                        // Appended after any light-leak "sticker", so when both apply the filter
                        // order is [..., "sticker", "polaroid"].
                        filtersArray.put("polaroid")
                        filtersObject.put("filters", filtersArray)
                        val effectDescription2 =
                            PolaroidBean(ResourceAndFrame(border2, coordinate!!)).toJson()
                        effectDescription = mergeJsonObjects(filtersObject.toString(), effectDescription2).toString()
                    }
                    Log.d("saveBitmap2FileDir", "effectDescription----$effectDescription")
                    val nowTime = System.currentTimeMillis()
                    // nowTime names the file and also becomes createTime, so the two always match.
                    val fileName = "${nowTime}_${mViewModel.curUser.cameraName}"
                    mViewModel.savePicInfo?.apply {
                        picName = "${fileName}.webp"
                        picPath = "${BeboBaseApplication.context.filesDir.absolutePath}/edit_path/${fileName}.jpg"
                        picEffectDescription = effectDescription
                        createTime = nowTime
                        picLightLeakageId = lightLeakageId
                        val frameId = mViewModel.curUser.userSetting.value?.framesId ?: 0
                        if (helper.isLuckyCookie(frameId)) {
                            val luckyText = helper.getRandomLuckyCookieText()
                            mViewModel.savePicInfo?.luckyString = luckyText
                        } else if (helper.isBookOfAnswers(frameId)) {
                            val bookQuote = TearOutView.randomBookQuote()
                            mViewModel.savePicInfo?.luckyString = bookQuote
                        }
                        mViewModel.curUser.changeSaveOriginPicState(false)
                        // The file on disk is the resized source bitmap, not the ratio-cropped and
                        // rotated one that is exported.
                        mViewModel.saveImage(
                            fileName,
                            "edit_path",
                            sourceBitmap,
                            this,
                            compressFormat = Bitmap.CompressFormat.JPEG,
                            onComplete = {
                                //保存完成后，将当前的滤镜设置关联到这张新图片
                                mViewModel.effectChangeStateFlow.value?.forEach {
                                    // Each effect setting gets id 0 and the new picture's id
                                    // before saving; picId falls back to 0 when savePicInfo has no
                                    // id.
                                    it.id = 0L
                                    it.picId = mViewModel.savePicInfo?.id?.toInt() ?: 0
                                    it.effectType = "MEDIALIB"
                                    mViewModel.saveEffectSetting(it)
                                }
                            },
                            timeCallback = { uri ->
                                Log.d("saveBitmap2FileDir", "saveImage----" + uri.path)
                            }
                        )
                    }
                    Log.d(
                        "sourceBitmap22233",
                        "width=${newRenderSourceBitmap.width}---height=${newRenderSourceBitmap.height}"
                    )
                    // Landscape shots are rotated upright before export. For LEFT this is -90
                    // degrees, or +90 for the front camera when isSelfie is off. RIGHT uses the
                    // opposite signs.
                    val cameraFacing = lfHomeCameraEffectRenderView.cameraFacing
                    val isSelfie = cameraFacing == CameraSwapState.FRONT.num && mViewModel.curUser.userSetting.value?.isSelfie == false
                    if (mViewModel.orientation.value == ScreenOrientationEnum.LEFT) {
                        newRenderSourceBitmap = newRenderSourceBitmap.adjustPhotoRotationa(if (isSelfie) 90 else -90)
                    } else if (mViewModel.orientation.value == ScreenOrientationEnum.RIGHT) {
                        newRenderSourceBitmap = newRenderSourceBitmap.adjustPhotoRotationa(
                            if (isSelfie) -90 else 90
                        )
                    }
                    val negativeMaterialsRoot = requireContext().getCameraMaterialsPath(
                        "Negative_" + mViewModel.negativeConfigChange.value.toString()
                    )
                    Log.d("saveBitmap2FileDir", "effectDescription----$negativeMaterialsRoot")
                    // Without a frame, the export size is the rotated bitmap's own size, so a
                    // 1080x1440 crop turned LEFT exports at 1440x1080. With a frame, the size
                    // comes from finalSizeMap, and (0, 0) is used if the id is missing.
                    val easeyConfig = if (helper.isNotFrame()) {
                        Pair(
                            newRenderSourceBitmap.width,
                            newRenderSourceBitmap.height
                        )
                    } else MergerBitmapHelper.finalSizeMap[mViewModel.currentSizeEnum.id] ?: Pair(
                        0,
                        0
                    )
                    val startTime = System.currentTimeMillis()
                    // 3D-series cameras keep the cropped, rotated bitmap that is sent to export.
                    if (mViewModel.curUser.is3DSeries()) {
                        mViewModel.m3DCacheBitmap = newRenderSourceBitmap
                    }
                    mViewModel.exportUtil.exportBitmapWithBitmap(
                        newRenderSourceBitmap,
                        EffectProcessor.Size(easeyConfig.first, easeyConfig.second),
                        negativeMaterialsRoot,
                        effectDescription,
                        0L,
                        null
                    ) {
                        Log.d(
                            "saveBitmap2FileDir",
                            "exportBitmapWithBitmap----" + (System.currentTimeMillis() - startTime)
                        )
                    }
                    // This is set right after exportBitmapWithBitmap is called, not in its
                    // callback, which only logs the elapsed time.
                    mViewModel.changeRealPictureState(RealTakePicStateEnum.END)
                }
            }
        }
    }

}
