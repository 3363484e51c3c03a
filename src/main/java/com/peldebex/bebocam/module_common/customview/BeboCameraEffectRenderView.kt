/*
 * Drives a camera preview surface built with the application context rather than the passed one.
 * `initCamera` creates the `CameraXInstance`, fixes the preview and capture sizes, queues the
 * effect processor for the processing side, and clips the view to a rounded outline.
 * `detachCamera` and `attachCamera` flip the view model's `isCameraDetached` flag around the
 * superclass calls. After an attach, the stored zoom is reapplied 300 ms later. Mirror, focus,
 * flash, swap and zoom calls forward to the instance, mostly inside `runCatching`, so a call made
 * before `initCamera`, while the lateinit is still unset, is logged instead of thrown.
 */
package com.peldebex.bebocam.module_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.enums.CameraChangeState
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.ShootingType
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.sec.camera.CameraXInstance
import com.peldebex.sec.view.CameraEffectRenderView

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

class BeboCameraEffectRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CameraEffectRenderView(BeboBaseApplication.context, attrs),
    LifecycleObserver {

    /**
     * Assigned only in `initCamera`. `detachCamera`, `checkCameraInstance`, `setFlashLightMode`
     * and `getCameraFacing` check `isInitialized` first; the other methods rely on `runCatching`
     * or `try` to absorb the uninitialized-access exception.
     */
    lateinit var mCameraInstance: CameraXInstance

    private var mViewModel: HomeViewModel? = null

    /**
     * Filled in `onAttachedToWindow` and read only by the camera-open callback, which reports the
     * lifecycle state, or "null" if the view was never attached.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    fun detachCamera(resetCamera: Boolean = false) {
        Log.d("RenderView", "--detachCamera---")
        // Before `initCamera` this does nothing, so the detached flag stays as it was.
        if (this::mCameraInstance.isInitialized) {
            mViewModel?.isCameraDetached = true
            super.detachCamera(mCameraInstance)
        }
    }

    fun attachCamera(curCamera: Int) {
        kotlin.runCatching {
            Log.d("RenderView", "attachCamera---$curCamera--  $mCameraInstance-")
            try {
                // Any exception here is only logged, so the change state still reaches `END` and
                // the delayed zoom restore is still posted.
                attachCamera(mCameraInstance)
            } catch (e: java.lang.Exception) {
                Log.e("RenderView", e.message.toString())
            }
            mViewModel?.changeCameraChangeState(CameraChangeState.END)
            // After 300 ms the detached flag is cleared and the view model's zoom is reapplied; a
            // null zoom leaves the camera zoom unchanged.
            postDelayed({
                mViewModel?.isCameraDetached = false
                setCameraZoom(mViewModel?.zoomValue)
            }, 300)
        }
    }

    fun resetCamera() {
        kotlin.runCatching {
            // The release is queued and a render requested before the instance is destroyed.
            addToProcessingQueue { release() }
            requestRender()
            mCameraInstance.destroy()
        }
    }

    fun checkCameraInstance(): Boolean {
        return this::mCameraInstance.isInitialized
    }


    fun setViewModel(viewModel: HomeViewModel) {
        mViewModel = viewModel
    }


    fun initCamera(activity: AppCompatActivity, cameraFacing: Int, isForward: Int, attachedComplete: () -> Unit) {
        kotlin.runCatching {
            mCameraInstance = CameraXInstance
                .getInstance(activity, {
                    // The callback's boolean is false when opening fails; only then is an event
                    // sent with the SDK level, device model and current lifecycle state.
                    val state = lifecycleOwner?.lifecycle?.currentState
                    Log.d("initCamera", "-------$state------")
                    if (!it) {
                        //摄像头打开异常上传埋点
                        val map = hashMapOf<String, Any>(
                            "sdkVersion" to Build.VERSION.SDK_INT,
                            "sdkModel" to Build.MODEL,
                            "lifecycleState" to state.toString()
                        )
                        mViewModel?.pushUmengCustomEvent(
                            StatisticEvents.camerax_open_failed_event,
                            map
                        )
                    }
                })
            mCameraInstance.setPreviewAspectRatio(0)
            mCameraInstance.setCaptureAspectRatio(0)
            // Preview 1080x1440 and capture 3024x4032 are both 3:4 sizes.
            mCameraInstance.setPreviewResolution(1080, 1440)
            mCameraInstance.setCaptureResolution(3024, 4032)

            // Runs synchronously right after configuration, before the processor hand-off and
            // outline clipping below.
            attachedComplete()
            // The assignment runs on the processing queue, not on the calling thread.
            addToProcessingQueue { mEffectProcessor = effectProcessor }


            // Corner radius comes from the view model, or 10dp when no view model is set.
            val outlineProvider = OutlineProvider(
                mViewModel?.getCameraPreviewRadius() ?: dp2px(10f)
            )
            setOutlineProvider(outlineProvider)
            setClipToOutline(true)


        }.onFailure {
            Log.e("initCamera", it.message.toString())
        }

    }

    /**
     * 非后置摄像头且开启自拍镜像时返回true
     */
    fun isFrontMirror(): Boolean {
        return kotlin.runCatching {
            val selfie = mViewModel?.curUser?.userSetting?.value?.isSelfie == true
            Log.d("isFrontMirror", "isFrontMirror: $selfie---${mCameraInstance.facing}")
            // True for any facing value other than `BACK.num`; any exception, including an
            // uninitialized camera, yields false.
            mCameraInstance.facing != CameraSwapState.BACK.num && selfie
        }.getOrElse {
            Log.e("isFrontMirror", it.message.toString())
            false
        }
    }

    /**
     * 前置摄像头且未开启自拍镜像时返回true
     */
    fun checkMirror(): Boolean {
        return kotlin.runCatching {
            val selfie = mViewModel?.curUser?.userSetting?.value?.isSelfie == true
            Log.d("isFrontMirror", "isFrontMirror: $selfie---${mCameraInstance.facing}")
            mCameraInstance.facing == CameraSwapState.FRONT.num && !selfie
        }.getOrElse {
            Log.e("isFrontMirror", it.message.toString())
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeViewModelStoreOwner()
        // Resolved on every attach, so it follows the current view tree.
        lifecycleOwner = findViewTreeLifecycleOwner()

    }


    /**
     * Returns the first id, in `cameraIdList` order, whose `LENS_FACING` equals `cacheInfo`. For
     * example, passing `CameraCharacteristics.LENS_FACING_BACK` returns the first back lens. A
     * `CameraAccessException` is printed and leads to null.
     */
    fun getBackFacingCameraId(cacheInfo: Int): String? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // 获取所有相机设备的ID
            val cameraIdList = cameraManager.cameraIdList
            for (cameraId in cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                // 读取镜头朝向
                val capabilities = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (capabilities != null && capabilities == cacheInfo) {
                    // 朝向匹配则返回该相机的ID
                    return cameraId
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // 没有朝向匹配的相机则返回null
        return null
    }
    /**
     * 对焦到指定坐标，坐标保留两位小数
     */
    fun changeFocusLocation(x: Float, y: Float) {
        kotlin.runCatching {
            // `Locale.US` forces a '.' separator so `toFloat` can parse the result. `#.##` rounds
            // half-even to at most two decimals. `BigDecimal(x.toString())` rounds the printed
            // value, so 0.125f becomes "0.12" and 0.456f becomes "0.46".
            val dataFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            Log.d("changeFocusLocation", x.toString() + "---------" + y)

            mCameraInstance?.apply {
                val fx = dataFormat.format(BigDecimal(x.toString())).toFloat()
                val fy = dataFormat.format(BigDecimal(y.toString())).toFloat()
                this.focusAtPoint(fx, fy)
            }
        }.onFailure {
            Log.e("changeFocusLocation", it.message.toString())
        }
    }

    /**
     * 录像模式下用手电筒模式代替闪光灯
     */
    fun setFlashLightMode(flashState: FlashState) {
        kotlin.runCatching {
            if (this::mCameraInstance.isInitialized) {
                // In video mode the torch stands in for flash: only `ON` lights it, and `AUTO` and
                // any other state turn it off.
                if (mViewModel?.shootingMode?.value == ShootingType.VIDEO) {
                    when (flashState) {
                        FlashState.OFF -> {
                            mCameraInstance.setTorchMode(false)
                        }

                        FlashState.ON -> {
                            mCameraInstance.setTorchMode(true)
                        }

                        FlashState.AUTO -> {
                            mCameraInstance.setTorchMode(false)
                        }

                        else -> {
                            mCameraInstance.setTorchMode(false)
                        }
                    }
                } else {
                    // Outside video mode the enum's `value` is passed straight to the camera's
                    // flash setting.
                    mCameraInstance.setFlashLightMode(flashState.value)
                }
            }
        }.onFailure {
            Log.e("setFlashLightMode", it.message.toString())
        }
    }

    fun getCameraFacing(): Int? {
        if (this::mCameraInstance.isInitialized) {
            return mCameraInstance.facing
        }
        // Null tells callers that `initCamera` has not run yet.
        return null
    }

    fun setCameraSwap(state: CameraSwapState?) {
        kotlin.runCatching {
            // Failures, including an uninitialized camera, are logged and ignored.
            mCameraInstance.switchCamera()
        }.onFailure {
            Log.e("setCameraSwap", it.message.toString())
        }
    }

    /**
     * 将缩放值映射到相机支持的变焦范围
     */
    @SuppressLint("RestrictedApi")
    fun setCameraZoom(zoom: Float?) {
        kotlin.runCatching {
            zoom?.let {
                // A null ratio makes `!!` throw, which is logged and leaves the zoom unchanged.
                val maxZoomRatio: Float = mCameraInstance.maxZoomRatio!!
                val minZoomRatio: Float = mCameraInstance.minZoomRatio!!
                // Linear map from 1..6 onto min..max, with no clamping. For example, min 1, max 10
                // and zoom 3.5 give 2.5/5*9+1 = 5.5; zoom 1 gives the minimum and 6 gives the
                // maximum.
                val nowValue = (zoom - 1) / 5f * (maxZoomRatio - minZoomRatio) + minZoomRatio
                mCameraInstance.setZoomRatio(nowValue)
            }
        }.onFailure {
            Log.e("setCameraZoom-2", it.message.toString())
        }
    }

}
