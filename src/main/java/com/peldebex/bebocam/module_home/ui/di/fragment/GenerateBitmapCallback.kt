/*
 * Handles the bitmap delivered by ExportUtil's export callback. It may crop the bitmap to a
 * circle, queues sticker-effect removal on the render view, stamps lucky or book-of-answers text,
 * and stores a compressed preview on the view model. The preview goes to homeMainCameraPreview on
 * the UI thread. A save action then writes the picture and resets the DE take state, and it is
 * parked in deferredSaveAction while shooting animation runs without save-after-shooting. Any
 * exception in this processing is logged and also resets the DE take state.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap
import android.util.Log
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.cropCircularBitmap
import com.peldebex.sec.util.ExportUtil
import kotlin.jvm.internal.Ref

/**
 * startTime only feeds the duration log and time prefixes the saved file name. sizeId 0 is one
 * condition for circular mode, and sBitmap's element is handed to addWhiteBgForPic during
 * auto-save.
 */
class GenerateBitmapCallback(
    private val startTime: Long,
    private val fragment: MainCameraFragment,
    private val sizeId: Int,
    private val helper: MergerBitmapHelper,
    private val time: Long,
    private val sBitmap: Ref.ObjectRef<Bitmap?>
) : ExportUtil.BitmapExportCallback {
    override fun onComplete(bitmap: Bitmap) {
        Log.d(
            "executeTime",
            "onComplete--" + bitmap.width + "----" + bitmap.height + "--duration " + (System.currentTimeMillis() - startTime)
        )
        // Cleared before the runCatching block, so it is empty even when a later step throws.
        fragment.deStickerPath = ""
        kotlin.runCatching {
            val value = fragment.mViewModel.curUser.userSetting.value
            // Needs sizeId 0 and a loaded setting whose framesId is 0, so a null setting disables
            // it. The crop gets half the width, for example 240 for a 480-pixel-wide bitmap.
            val isCircularShootingMode =
                sizeId == 0 && value != null && value.framesId == 0
            var newBitmap =
                if (isCircularShootingMode) bitmap.cropCircularBitmap(
                    bitmap.width / 2
                ) else bitmap
            // PNG is used for transparent-background or circular output. This format only reaches
            // the white-background auto-save copy, because the main save below always uses WEBP.
            val format =
                if (fragment.mViewModel.curUser.isTransparentBg || isCircularShootingMode) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

            val negativeConfig = fragment.mViewModel.negativeConfigChange.value?:""

            // Removal is queued on the render view's processing queue instead of running at once,
            // and an eye film config keeps the sticker effect.
            if (!helper.isEyeFilm(negativeConfig))
            {
                fragment.lfHomeCameraEffectRenderView.addToProcessingQueue {
                    fragment.mViewModel.mEffectProcessor?.removeEffect("sticker")
                }
            }
            if (fragment.mViewModel.isDESecondStep()) {
                fragment.lfHomeCameraEffectRenderView.addToProcessingQueue {
                    fragment.mViewModel.mEffectProcessor?.removeEffect("sticker3")
                }
            }
            val isFilmCamera = fragment.mViewModel.curUser.isTearFilm()
            val isArtFrameCamera = fragment.mViewModel.curUser.isArtFrame()
            fragment.mBinding.homeSpBarSize.setCanScroller(!isFilmCamera && !isArtFrameCamera)

            val startTime1 = System.currentTimeMillis()
            // Outside book-of-answers frames, the lucky string is drawn before the preview is
            // built, and a lucky sticker is generated from savePicInfo.
            if (fragment.mViewModel.savePicInfo?.luckyString?.isNotEmpty() == true &&
                !helper.isBookOfAnswers(fragment.mViewModel.curUser.userSetting.value?.framesId ?: 0)
            ) {
                newBitmap = helper.addLuckyString2Bitmap(
                    bitmap = newBitmap,
                    cameraSizeId = fragment.mViewModel.savePicInfo?.picSize ?: 0,
                    textContent = fragment.mViewModel.savePicInfo?.luckyString ?: ""
                )
                fragment.mViewModel.savePicInfo?.apply {
                    fragment.mViewModel.generateLuckySticker(this)
                }
            }

            fragment.mViewModel.curPreviewBitmap = helper.pressBitmap(bitmap = newBitmap)

            // Book-of-answers text is added after the preview is made, so the preview lacks it.
            // The UI block passes the string to the view as bookAnswerText instead.
            if (fragment.mViewModel.savePicInfo?.luckyString?.isNotEmpty() == true &&
                helper.isBookOfAnswers(fragment.mViewModel.curUser.userSetting.value?.framesId ?: 0)
            ) {
                newBitmap =
                    helper.addBookAnswerText2Bitmap(
                        bitmap = newBitmap,
                        textContent = fragment.mViewModel.savePicInfo?.luckyString ?: ""
                    )
            }

            fragment.mViewModel.curPreviewBitmap?.let { previewBitmap ->
                Log.d(
                    "onComplete",
                    "MergerBitmapHelper--" + previewBitmap.width + "----" + previewBitmap.height
                )
                // A null setting counts as animation off, so success is announced here.
                if (fragment.mViewModel.curUser.userSetting.value?.isAnimationDuringShooting != true) {
                    fragment.mViewModel.changeBitmapRenderSuccess(fragment.mViewModel.curPreviewBitmap)

                }
                // curPreviewBitmap is read again on the UI thread, and a null at that moment skips
                // the view update.
                fragment.requireActivity().runOnUiThread {
                    fragment.mViewModel.curPreviewBitmap?.let { whiteBitmap ->
                        if (helper.isBookOfAnswers(fragment.mViewModel.curUser.userSetting.value?.framesId ?: 0)) {
                            fragment.mBinding.homeMainCameraPreview.bookAnswerText = fragment.mViewModel.savePicInfo?.luckyString
                        }
                        if (fragment.mViewModel.curUser.isTearFilm()) {
                            fragment.mBinding.homeMainCameraPreview.setBitmap(
                                fragment.mViewModel.curPreviewBitmap
                            )
                        } else {
                            fragment.mBinding.homeMainCameraPreview.setBitmap(
                                fragment.mViewModel.curPreviewBitmap
                            )

                        }
                    }
                }

                val fileName = time.toString() + "_" + fragment.mViewModel.curUser.cameraName
                // It is false whenever the setting is null, so the save then runs immediately.
                var saveImageAfterEdit =
                    fragment.mViewModel.curUser.userSetting.value?.isAnimationDuringShooting == true && fragment.mViewModel.curUser.userSetting.value?.isSaveAfterShooting != true
                // The lambda captures newBitmap after all text stamping, so a deferred run saves
                // the final image. The DE state is checked for CHANGE_CAMERA before it is reset to
                // NOT_STARTED, and that order lets picOutCountdown fire.
                val saveAction: () -> Unit = {
                    if (fragment.mViewModel.curUser.userSetting.value?.isAutoSave == true) {
                        // The auto-save copy uses the same fileName and is written as a cache file
                        // in the PNG or JPEG format chosen above.
                        fragment.mViewModel.addWhiteBgForPic(
                            newBitmap,
                            sBitmap.element,
                            fragment.mViewModel.savePicInfo!!
                        ) { whiteBitmap ->
                            fragment.mViewModel.saveImage(
                                fileName = fileName,
                                bitmap = whiteBitmap,
                                isCacheFile = true,
                                isNeedPublish = true,
                                format = format,
                                complete = {
                                    Log.d("onComplete", "saved--$it--" + bitmap.width + "----" + bitmap.height)
                                }
                            )
                        }
                    }
                    fragment.mViewModel.saveImage(
                        fileName = fileName,
                        bitmap = newBitmap,
                        format = Bitmap.CompressFormat.WEBP,
                        complete = {
                            EventBusUtils.postStickyEvent(LocalPicChangeState(LocalPicStateEnum.ADD))
                            if (fragment.mViewModel.takeDePicState.value == DETakePicState.CHANGE_CAMERA) {
                                fragment.picOutCountdown()
                            }
                            fragment.mViewModel.changeDeTakePicState(DETakePicState.NOT_STARTED)
                        }
                    )
                }
                // 拍摄动画期间且未开启拍后保存时，延后执行保存
                if (saveImageAfterEdit) {
                    fragment.mViewModel.deferredSaveAction = saveAction
                } else {
                    saveAction()
                }
            }


            Log.d("onComplete", "newBitmap--" + (System.currentTimeMillis() - startTime1))


        }.onFailure {
            // The DE take state ends at NOT_STARTED here too, which is the same end state as a
            // successful save.
            Log.e("onComplete", "processing failed", it)
            fragment.mViewModel.changeDeTakePicState(DETakePicState.NOT_STARTED)
        }

    }
}
