package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap
import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.customview.HomeShutterGuideView
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.impl.ShutterAnimationDirection
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.view.BaseEffectRenderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.json.JSONObject

@EventBusRegister
@AndroidEntryPoint
class MainCameraFragment : BaseTopBarVDBVMFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    private lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    private var isEffectPreviewShowing = false
    private var effectPreviewRenderView: BeBoBitmapFactoryRenderView? = null

    private val shutterGuideView: HomeShutterGuideView by lazy {
        HomeShutterGuideView(requireContext())
    }

    /**
     * 显示特效预览
     * @param bitmap 特效预览图片
     */
    private fun showEffectPreview(bitmap: Bitmap) {
        if (!isAdded) return
        // Only one preview shows at a time. The flag is set before any view work, so a repeat call
        // leaves the current preview untouched.
        if (isEffectPreviewShowing) return

        isEffectPreviewShowing = true

        val sourceView = mBinding.homeMainCameraPreview.imageView
        val loc = IntArray(2)
        sourceView.getLocationInWindow(loc)
        val parentLoc = IntArray(2)
        mBinding.homeMainCameraPreviewRoot.getLocationInWindow(parentLoc)
        // This is the source's offset inside the preview root in window coordinates. For example,
        // a source at (40,300) inside a root at (0,200) gives (40,100).
        val x = loc[0] - parentLoc[0]
        val y = loc[1] - parentLoc[1]

        (mBinding.homeMainCameraEffectPreview.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.width = sourceView.width
            it.height = sourceView.height
            mBinding.homeMainCameraEffectPreview.layoutParams = it
        }

        // 设置与源相同的位置
        mBinding.homeMainCameraEffectPreview.apply {
            translationX = x.toFloat()
            translationY = y.toFloat()
        }

        // The old render view is removed first so the container holds at most one.
        removeEffectPreviewRenderView()

        // 创建新实例
        val renderView = BeBoBitmapFactoryRenderView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            contentMode = BaseEffectRenderView.ContentMode.ScaleAspectFit
        }

        effectPreviewRenderView = renderView
        mBinding.homeMainCameraEffectPreview.addView(renderView)
        mBinding.homeMainCameraEffectPreview.visible()
        // Queued work runs once the view can process. With no effectProcessor, neither the bitmap
        // nor the effect is set.
        renderView.addToProcessingQueue {
            val processor = renderView.effectProcessor
            if (processor != null) {
                renderView.renderMode = 1
                // 2. 设置 Bitmap
                renderView.setBitmap(bitmap)

                val bg = getCameraMaterialsPath(requireContext(), "Negative_3D_Shake")
                // The shake effect is applied only when its material folder exists.
                if (File(bg).isDirectory) {
                    processor.setEffect(bg)
                }
            }
        }
        renderView.requestRender()
        start3dAnim()
        // 4. 动画：淡入特效预览
        requireActivity().runOnUiThread {
            if (isAdded) {
                // 4. 动画：淡入特效预览
                mBinding.homeMainCameraPreview.imageView
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start()
                mBinding.homeMainCameraEffectPreview
                    .animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
            }
        }
    }

    // Sets up the negative, background, frame, masks and answer text of the 3D animation
    private fun applyStart3dAnimEffects(renderView: BeBoBitmapFactoryRenderView) {
        val processor = renderView.effectProcessor
        processor.setLoopDuration(3000)

        //设置负片
        val uid = mViewModel.curUser.userSetting.value?.negative ?: "3D1"
        processor.updateEffect("lut", "{\"resourceName\":\"${uid}.jpg\",\"strength\":0.95}")

        //设置背景图
        val bgPath= mViewModel.curUser.takeBg2EditBg()
        val bitmap = MergerBitmapHelper.get()
            .generate3DBgFile(
                requireContext(),
                bgPath,
                mViewModel.savePicInfo?.picPath
            )
        val file = File(bitmap)
        if (bitmap != null && file.exists()) {
            Log.d("bgPaht-----", bitmap)
            processor.updateEffect("sprite_placeholder", "{\"path\":\"${file.name}\",\"dirPath\":\"${file.parent}\",\"contentMode\":\"scaleAspectFill\"}")
        }

        val previewBitmap= mViewModel.curPreviewBitmap
        // The render size follows the preview bitmap's dimensions when one exists.
        previewBitmap?.let {
            renderView.setRenderSize(it.width, it.height)
        }

        //设置画框
        val frameSetting = mViewModel.curUser.userSetting.value
        val currentSizeEnum = mViewModel.currentSizeEnum
        val frameName= MergerBitmapHelper.get()
            .getBorderById(
                frameSetting?.framesId ?: 1,
                currentSizeEnum.desc,
                currentSizeEnum.id
            )
        if (frameName != null) {
            val framePath = requireContext().filesDir.absolutePath + "/camera_config/border/" + frameName + ".png"
            val frame = File(framePath)
            if (frame.exists()) {
                processor.updateEffect("sprite3d_pol", "{\"path\":\"${frame.name}\",\"dirPath\":\"${frame.parent}/\"}")
            }
            val cameraName = currentSizeEnum.desc
            // Every peelapart frame shares one mask folder, while other frames use the folder
            // named by the camera size's desc.
            val dirpre = if (frameName.contains("peelapart")) {
                "peelapart"
            } else {
                cameraName
            }
            val mask =
                getCameraConfigDirPath(requireContext()) + "3D1_Mask/" + dirpre + "/"

            // Both mask effects are set only when the mask folder exists, and each is given clear
            // set to 1.
            if (File(mask).exists()) {
                processor.updateEffect(
                    "sprite3d_seg_mask",
                    "{\"path\":\"frame_seg_mask.png\",\"dirPath\":\"${mask}\",\"clear\":1}"
                )
                processor.updateEffect(
                    "sprite3d_inpainting_mask",
                    "{\"path\":\"frame_bg_mask.png\",\"dirPath\":\"${mask}\",\"clear\":1}"
                )
            }
            // Peelapart frames shrink to 0.9 and other frames to 0.82. The same factor is applied
            // to the seg and bg sprites so they stay aligned.
            val scaleUsd = if (frameName.contains("peelapart")) {
                0.9
            } else {
                0.82
            }
            processor.updateEffect(
                "sprite_shrink_seg",
                "{\"scale\":{\"x\":$scaleUsd,\"y\":$scaleUsd}}"
            )
            processor.updateEffect(
                "sprite_shrink_bg",
                "{\"scale\":{\"x\":$scaleUsd,\"y\":$scaleUsd}}"
            )
            Log.d("efffectdddddd---", "${processor.getEffectDescription()}")
        }
        // An unset frame falls back to 0 here, but to 1 for the border lookup above.
        val frameId = mViewModel.curUser.userSetting.value?.framesId ?: 0
        val bookText = MergerBitmapHelper.get().isBookOfAnswers(frameId)
        if (bookText) {
            // An empty or missing luckyString gets a random answer. It is stored back so
            // savePicInfo holds the same text that is rendered.
            val answers = mViewModel.savePicInfo?.luckyString
                ?.ifEmpty { MergerBitmapHelper.get().getRandomBookAnswerText() }
                ?: MergerBitmapHelper.get().getRandomBookAnswerText()

            mViewModel.savePicInfo?.let {
                it.luckyString = answers
            }

            // The text effect is added only once, so repeated calls update it instead of stacking
            // copies.
            if (!processor.getEffectDescription().contains("text")) {
                processor.addEffect("text")
            }

            val rfsize = processor.renderSize
            // Text size scales with render width against a 2240 base, so a width of 2240 gives 100
            // and a width of 1120 gives 50.
            val fz = rfsize.width / 2240f * 100f
            val json = JSONObject().apply {
                put("text", answers)
                put("textSize", fz)
                put("textColor", "#E6FFFFFF")
                put("shadowColor", "#000000")
                put("shadowOffset", JSONObject().put("x", 0).put("y", 0))
                put("shadowRadius", 20)
                put("textFont", "oradanogsrr.ttf")
                put("dirPath", getCameraConfigDirPath(requireContext()) + "font/")
                put("alignment", "center")
                put("layout", "centerHorizontal,centerVertical")
                put("position", JSONObject().put("x", 0.5).put("y", 0.5))
                put("scale", JSONObject().put("x", 1.0).put("y", 1.0))
                put("rotation", 0.0)
                put("blend", "overlay")
            }
            val effectDesc = json.toString()
            processor.updateEffect("text", effectDesc)
        }
    }

    private fun startTakePicture() {
        if (mViewModel.curUser.uiSetting.value?.isShutterGuide() == true) {
            shutterGuideView.stopGuideAnim()
        }
        // With flash on and the front camera in use, the exposure change is reverted before
        // capture.
        if ((mViewModel.flashState.value == FlashState.ON) &&
            (mViewModel.cameraSwapState.value == CameraSwapState.FRONT)
        ) {
            // 点击拍摄后，执行还原回原本的曝光+闪光灯的组合。即，当前状态=开闪+前摄->关闪+前摄
            mViewModel.changeFrontExposure(true)
        }
        beforeTakePic {
            // The front camera is always mirrored during the DE first step, whatever isFrontMirror
            // says.
            var isMirror = lfHomeCameraEffectRenderView.isFrontMirror
            if (mViewModel.cameraSwapState.value == CameraSwapState.FRONT
                && mViewModel.isDEFirstStep()
            ) {
                isMirror = true
            }
            lfHomeCameraEffectRenderView.mCameraInstance
                .takePicture({ bitmap, exif ->
                    generateBitmap(bitmap!!)
                }, isMirror)
        }
    }

    /**
     * Every branch calls complete exactly once; only the DE second-step mirror branch defers it to
     * the render queue.
     */
    fun beforeTakePic(complete: () -> Unit) {
        if (mViewModel.mCurrentCamera?.isShutterAnimation() == true) {
            //开启动画
            mBinding.homeMainCameraShutter.startUpAnim(
                fromYDelta = 0f,
                toYDelta = dp2px(if (mViewModel.mCurrentCamera?.shutterAnimationDirection() == ShutterAnimationDirection.DOWN) 20f else -20f),
                isNeedReserve = true,
            ).startOffset = 100
        }
        // The DE first step skips the shooting animation, the statistics event and the placeholder
        // swap, and completes at once.
        if (!mViewModel.isDEFirstStep()) {
            // 判断拍摄时开关是否打开
            val isAnimation =
                mViewModel.curUser.userSetting.value?.isAnimationDuringShooting() ?: false
            if (isAnimation) {
                notifyTakeAnimState(TakeAnimState.STARTED_ONE)
                mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up_step_1).setEnabled(false)
                mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up).setEnabled(false)
            }
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.camera_shoot_success, mapOf(
                    "camera_id" to mViewModel.curUser.cameraName,
                    "film_id" to mViewModel.curUser.negative,
                    "frame_id" to mViewModel.curUser.framesId,
                    "is_vip" to mViewModel.curUser.isVip.toString()
                )
            )
            // Tear-film cameras keep the current preview. Every other camera shows the placeholder
            // bitmap while capturing.
            if (!mViewModel.curUser.isTearFilm()) {
                mBinding.homeMainCameraPreview.setBitmap(MergerBitmapHelper.get().placeBitmap)
            }
            if (mViewModel.isDESecondStep() && deStickerPath.isNotEmpty()) {
                if (lfHomeCameraEffectRenderView.checkMirror()) {
                    // In this mirror case the sticker is swapped for its mirrored copy under
                    // filesDir/de_path, so ".../a.jpg" becomes "<filesDir>/de_path/a_mirror.jpg".
                    deStickerPath =
                        "${
                            requireContext().filesDir.absolutePath
                        }${File.separator}de_path${File.separator}${
                            deStickerPath.split(File.separator).last()
                                .replace(".jpg", "_mirror.jpg")
                        }"
                    // complete is queued behind the render view's pending work rather than called
                    // directly, so capture follows that queued processing.
                    lfHomeCameraEffectRenderView.addToProcessingQueue {
                        complete()
                    }
                } else {
                    complete()
                }
            } else {
                complete()
            }
        } else {
            complete()
        }
    }

    private var deStickerPath: String = ""
}
