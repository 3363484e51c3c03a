/*
 * Holds the camera screen's UI state as state flows that the UI collects, and works out preview
 * sizes and offsets from per-series margins. UI code calls the change* methods, which write the
 * private flows. Collectors then react to the new value. Most layout and feature checks branch on
 * curUser's series, so they follow whichever series curUser reports at call time. getCameraSize
 * reads currentSizeEnum, so that field must be set before the preview is sized. Sticker cropping
 * and the online VIP check run in IO coroutines, so they finish after the calling method has
 * returned.
 */
package com.peldebex.bebocam.module_home.viewmodel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.CloseViewStateBean
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.bean.bean.EffectSetting
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.constant.SpKey
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.CountDownState
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.Mode3D
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.helper.InlandPayManager
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.cropBitmap
import com.peldebex.bebocam.module_common.network.HomeRepository
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.bebocam.module_home.enums.DragState
import com.peldebex.bebocam.module_home.enums.FirstGuideSecondImageInfo
import com.peldebex.bebocam.module_home.enums.MainAnimState
import com.peldebex.bebocam.module_home.enums.NegativeState
import com.peldebex.bebocam.module_home.impl.ICameraStyle
import com.peldebex.bebocam.module_home.ui.di.fragment.CaptureMode
import com.peldebex.sec.nativeInterface.EffectProcessor

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import me.jessyan.autosize.utils.ScreenUtils

/**
 * State used here but not declared in this class (curUser, _flashState, _cameraSwapState,
 * _countDownState, realTakePictureState) is reached unqualified. Its value decides every series
 * branch below.
 */
@HiltViewModel
class CameraViewModel @Inject constructor(private val mRepository: HomeRepository) :
    HomeViewModel() {

    companion object {
        const val COUNTDOWN = "countdown"
    }

    /**
     * Starts as CLOSE, so collectors first see the bottom negative panel closed until
     * changeBottomNegativeChange is called.
     */
    private val _bottomNegativeChange = MutableStateFlow(NegativeState.CLOSE)
    val bottomNegativeChange = _bottomNegativeChange

    /**
     * Stays null until changeNegativeConfigChange is called, so collectors can tell "nothing
     * chosen yet" from a real negative name.
     */
    private val _negativeConfigChange = MutableStateFlow<String?>(null)
    val negativeConfigChange = _negativeConfigChange

    private val _showBubbleState = MutableStateFlow(false)
    val showBubbleState = _showBubbleState.asStateFlow()

    /**
     * Despite its name this is a plain mutable list, not a flow. Callers add to it directly and
     * nothing is emitted when it changes.
     */
    val effectChangeFlow = mutableListOf<EffectSetting>()

    /**
     * Null until changeIsAgreePrivacy is called, which lets collectors tell an unanswered state
     * from an explicit false.
     */
    private val _isAgreePrivacy = MutableStateFlow<Boolean?>(null)
    val isAgreePrivacy = _isAgreePrivacy

    private val _closeViewStateChange = MutableStateFlow<CloseViewStateBean?>(null)
    val closeViewStateChange = _closeViewStateChange.asStateFlow()

    /**
     * Null until the first tick of startChangeDiscountUI. changeDiscountCountdownUIState maps null
     * to STEP_ONE.
     */
    private val _discountCountdownUiState = MutableStateFlow<DiscountCountdownUIState?>(null)
    val discountCountdownUiState = _discountCountdownUiState.asStateFlow()

    private val _takePicAnimState = MutableStateFlow<TakeAnimState>(TakeAnimState.NOT_STARTED)
    val takePicAnimState = _takePicAnimState.asStateFlow()

    private val _takeDePicState = MutableStateFlow<DETakePicState>(DETakePicState.NOT_STARTED)
    val takeDePicState = _takeDePicState.asStateFlow()

    private val _cameraDEState = MutableStateFlow<Boolean?>(null)
    val cameraDEState = _cameraDEState.asStateFlow()

    private val _3dModeChange = MutableStateFlow<Mode3D?>(null)
    val threeDModeChange = _3dModeChange

    private val _bnpModeChange = MutableStateFlow<BnpMode?>(null)
    val bnpModeChange = _bnpModeChange

    private val _frontExposure = MutableStateFlow<Boolean>(false)
    val frontExposure = _frontExposure

    var mEffectProcessor: EffectProcessor? = null

    var m3DCacheBitmap: Bitmap? = null

    var curPreviewBitmap: Bitmap? = null

    /**
     * Read by getCameraSize to choose the aspect rule. Set it before calling getCameraSize, or the
     * old size is used.
     */
    var currentSizeEnum: EditCameraSizeEnums = EditCameraSizeEnums.WIDE

    var deferredSaveAction: (() -> Unit)? = null

    /**
     * 是否需要滚动到最新更改数据项
     */
    var isScroll2New = false

    /**
     * A setter function with the same name as the property. Kotlin allows this because functions
     * and properties live in separate namespaces.
     */
    fun isScroll2New(isScroll2New: Boolean) {
        this.isScroll2New = isScroll2New
    }

    var mCurrentCamera: ICameraStyle? = null


    fun changeBottomNegativeChange(flag: NegativeState) {
        _bottomNegativeChange.value = flag
    }

    fun changeCloseViewState(
        showState: Boolean = true,
        alpha: Double = 0.0,
        translationX: Float = 0f,
        clickEnable: Boolean = true
    ) {
        _closeViewStateChange.value = CloseViewStateBean(showState, alpha, translationX, clickEnable)
    }

    fun changeTakeAnimState(state: TakeAnimState) {
        _takePicAnimState.value = state
    }

    fun changeDeTakePicState(state: DETakePicState) {
        _takeDePicState.value = state
    }

    fun changeCameraDEState(value: Boolean) {
        _cameraDEState.value = value
    }

    fun change3DMode(mode: Mode3D) {
        _3dModeChange.value = mode
    }

    /**
     * Capture mode starts as PICTURE and is changed only through setCurrentMode.
     */
    private var currentMode = CaptureMode.PICTURE
    fun getCurrentMode() = currentMode
    fun setCurrentMode(mode: CaptureMode) { currentMode = mode }

    fun changeNegativeConfigChange(negative: String) {
        _negativeConfigChange.value = negative
    }

    fun changeShowBubbleState(value: Boolean) {
        _showBubbleState.value = value
    }

    fun changeIsAgreePrivacy(value: Boolean) {
        _isAgreePrivacy.value = value
    }

    var savePicInfo: PicInfo? = null

    /**
     * 非无边框时给图片加上白色背景，再回调结果
     */
    fun addWhiteBgForPic(
        bitmap: Bitmap,
        sourceBitmap: Bitmap? = null,
        picInfo: PicInfo,
        success: ((Bitmap) -> Unit)? = null,
    ) {
        var resultBitmap = bitmap
        val helper = MergerBitmapHelper.get()
        // A frameless picFrameId leaves the bitmap untouched. Otherwise the helper draws it on a
        // white background, with sourceBitmap passed as the backgroundBitmap. The callback runs
        // synchronously on the calling thread.
        if (!MergerBitmapHelper.get().isNotFrame(picInfo.picFrameId)) {
            resultBitmap = helper.addWhiteBgForPic(resultBitmap, picInfo, backgroundBitmap = sourceBitmap)
        }
        success?.invoke(resultBitmap)
    }


    /**
     * Only SE and LC series report that the preview size must change.
     */
    fun isNeedChangePreviewSize(): Boolean = curUser.isSESeries() || curUser.isLCSeries()

    /**
     * Cycles STEP_ONE → TWO → THREE → FOUR → ONE. Any other current value, including the initial
     * null, restarts at STEP_ONE.
     */
    private fun changeDiscountCountdownUIState() {
        when (_discountCountdownUiState.value) {
            DiscountCountdownUIState.STEP_ONE -> {
                _discountCountdownUiState.value = DiscountCountdownUIState.STEP_TWO
            }
            DiscountCountdownUIState.STEP_TWO -> {
                _discountCountdownUiState.value = DiscountCountdownUIState.STEP_THREE
            }
            DiscountCountdownUIState.STEP_THREE -> {
                _discountCountdownUiState.value = DiscountCountdownUIState.STEP_FOUR
            }
            DiscountCountdownUIState.STEP_FOUR -> {
                _discountCountdownUiState.value = DiscountCountdownUIState.STEP_ONE
            }
            else -> _discountCountdownUiState.value = DiscountCountdownUIState.STEP_ONE
        }
    }

    /**
     * 开始切换折扣倒计时UI
     * @param scope 协程作用域
     * @param tag 标识
     * @return Job
     */
    fun startChangeDiscountUI(scope: CoroutineScope, tag: String): Job? {
        // Passes Int.MAX_VALUE as the count and 5500 as the last argument. Each tick advances the
        // discount UI step. The caller keeps the returned Job, which may be null, to cancel the
        // cycling.
        return CountDownCoroutines.get()
            .countDown(Int.MAX_VALUE, scope, tag, { changeDiscountCountdownUIState() }, null, 5500)
    }


    /**
     * 获取尺寸切换选项列表
     *
     * @return 各尺寸对应图标的列表
     */
    fun getSizeData(): List<SingleItemBean> {
        // Order is round, square, mini, wide. Callers that pick an item by position depend on this
        // order.
        val sizeData = mutableListOf<SingleItemBean>()
        sizeData.add(
            SingleItemBean(
                icon = com.peldebex.bebocam.module_home.R.drawable.home_size_motion_round_selector,
            )
        )
        sizeData.add(
            SingleItemBean(
                icon = com.peldebex.bebocam.module_home.R.drawable.home_size_motion_square_selector,
            )
        )
        sizeData.add(
            SingleItemBean(
                icon = com.peldebex.bebocam.module_home.R.drawable.home_size_motion_mini_selector,
            )
        )
        sizeData.add(
            SingleItemBean(
                icon = com.peldebex.bebocam.module_home.R.drawable.home_size_motion_wide_selector,
            )
        )
        return sizeData
    }

    /**
     * Built once on first access and then reused for the life of this view model.
     */
    val sizeImgLis: List<SingleItemBean> by lazy { getSizeData() }

    fun getCameraSize(
        topView: View,
        bottomView: View,
        renderView: View
    ): Pair<Pair<Float, Float>, Float> {
        // Window coordinates are used so that the top and bottom views are measured in the same
        // space, whatever their parents are.
        val location = IntArray(2)
        topView.getLocationInWindow(location)
        // Bottom edge of the top view plus the series flash area. For example, y 100, height 200
        // and a flash height of 0 give 300.
        val topViewHeight = location[1] + topView.height + getFlashViewHeightBySeries()

        val bottomLocation = IntArray(2)
        bottomView.getLocationInWindow(bottomLocation)
        // Free vertical space between the top area and the bottom view's top. With the bottom view
        // at y 1500 this is 1500 − 300 = 1200.
        val bottomViewHeight = bottomLocation[1] - topViewHeight

        val previewMargin = getPreviewMargin()
        val previewHorizontalMargin = getPreviewHorizontalMargin()
        Log.d(
            "getCameraSize",
            "topView:${topViewHeight}---bottomView:${bottomLocation[1] - topViewHeight}---${location[1]}"
        )
        //预览的大小不能超过 topView和BottomView
        val total = (previewMargin * 2).toFloat()
        // The preview margin is taken off both sides of each axis. Width also loses the horizontal
        // margin once. With both margins 0 and a 1080‑wide screen, this gives leftH 1200 and leftW
        // 1080.
        var leftH = bottomViewHeight - total
        var leftW =
            ScreenUtils.getScreenSize(BeboBaseApplication.context)[0] - total - previewHorizontalMargin
        // 3D series keeps an extra 50dp of height free, and CM series an extra 84dp. Neither
        // changes the width.
        if (curUser.is3DSeries()) {
            leftH -= 50F.dp2px()
        }
        if (curUser.isCMSeries()) {
            leftH -= 84F.dp2px()
        }

        //根据比例算出最终大小
        when (currentSizeEnum) {
            // Circle and square take the smaller of the two sides. 1200 × 1080 becomes 1080 ×
            // 1080.
            EditCameraSizeEnums.CIRCLE, EditCameraSizeEnums.SQUARE -> {
                if (leftH > leftW) {
                    leftH = leftW
                } else {
                    leftW = leftH
                }
            }
            // MINI sets width to two thirds of height (2:3), so a height of 1200 gives a width of
            // 800. WIDE sets height to width / 1.5 (3:2), so a width of 1080 gives a height of
            // 720. TEAR sets width to three quarters of height (3:4).
            EditCameraSizeEnums.MINI -> {
                leftW = leftH / 3 * 2
            }
            EditCameraSizeEnums.WIDE -> {
                leftH = leftW / 1.5F
            }
            EditCameraSizeEnums.TEAR -> {
                leftW = leftH / 4F * 3
            }
            else -> {
                leftW = leftH
            }
        }
        //调整位置
        if (renderView.layoutParams is ConstraintLayout.LayoutParams) {
            // Repositioning runs only when the render view sits in a ConstraintLayout. Otherwise
            // the size is still returned, but nothing moves.
            val lp = renderView.layoutParams as ConstraintLayout.LayoutParams
            // Centres the preview in the free space. In the WIDE example with margin 0 this is
            // (1200 − 0 − 720) / 2 = 240.
            val centerTopP = (bottomViewHeight - previewMargin - leftH) / 2
            Log.d("lp.bottomMargin", "$bottomViewHeight--$leftH---$centerTopP---${lp.bottomMargin}")
            // Animates bottomMargin from its current value to the centred value over 400 ms. Each
            // frame reassigns layoutParams so that the view is laid out again with the new margin.
            ValueAnimator.ofInt(lp.bottomMargin, centerTopP.toInt()).apply {
                this.addUpdateListener { value ->
                    lp.bottomMargin = value.animatedValue as Int
                    renderView.layoutParams = lp
                }
                duration = 400
            }.start()
        }

        Log.d("lp.bottomMargin", "${leftW}--$leftH---")
        // Returns ((width, height), vertical offset); the WIDE example gives ((1080, 720), 240).
        // The offset equals the animation target, so callers can place other views to match.
        return Pair(Pair(leftW, leftH), (bottomViewHeight - previewMargin - leftH) / 2)
    }

    /**
     * Branches are checked in order and the first matching series wins. A series not listed
     * returns 0 straight from the else branch. The dp value is truncated to Int.
     */
    fun getFlashViewHeightBySeries(): Int {
        val margin = when {
            curUser.isCSeries() -> 120F.dp2px()
            curUser.isSCSeries() -> 75F.dp2px()
            curUser.isBWSeries() -> 75F.dp2px()
            curUser.isLCSeries() -> 54F.dp2px()
            curUser.isFPSeries() -> 110F.dp2px()
            curUser.isSESeries() -> 75F.dp2px()
            curUser.isDESeries() -> 110F.dp2px()
            curUser.is3DSeries() -> 86F.dp2px()
            curUser.isCMSeries() -> 0F.dp2px()
            else -> {
                return 0
            }
        }
        return margin.toInt()

    }

    /**
     * getCameraSize applies this margin twice on each axis, and once more when centring
     * vertically.
     */
    fun getPreviewMargin(): Int {
        val margin = when {
            curUser.isCSeries() -> 10F.dp2px()
            curUser.isSCSeries() -> 10F.dp2px()
            curUser.isBWSeries() -> 10F.dp2px()
            curUser.isLCSeries() -> 38F.dp2px()
            curUser.isFPSeries() -> 10F.dp2px()
            curUser.isSESeries() -> 28F.dp2px()
            curUser.isDESeries() -> 10F.dp2px()
            curUser.is3DSeries() -> 23F.dp2px()
            curUser.isCMSeries() -> 10F.dp2px()
            else -> {
                return 0
            }
        }
        return margin.toInt()
    }

    /**
     * Per-series shadow inset, with 0 for series not listed. This file does not read it.
     */
    fun getShadowMargin(): Int {
        val margin = when {
            curUser.isCSeries() -> 13F.dp2px()
            curUser.isSCSeries() -> 25F.dp2px()
            curUser.isBWSeries() -> 25F.dp2px()
            curUser.isLCSeries() -> 30F.dp2px()
            curUser.isFPSeries() -> 20F.dp2px()
            curUser.isSESeries() -> 28F.dp2px()
            curUser.isDESeries() -> 21F.dp2px()
            curUser.is3DSeries() -> 11F.dp2px()
            curUser.isCMSeries() -> 31F.dp2px()
            else -> {
                return 0
            }
        }
        return margin.toInt()
    }

    /**
     * Subtracted once from the screen width in getCameraSize. LC and 3D use 0, so their width
     * depends only on the preview margin.
     */
    fun getPreviewHorizontalMargin(): Int {
        val margin = when {
            curUser.isCSeries() -> 45F.dp2px()
            curUser.isSCSeries() -> 40F.dp2px()
            curUser.isBWSeries() -> 40F.dp2px()
            curUser.isLCSeries() -> 0F.dp2px()
            curUser.isFPSeries() -> 40F.dp2px()
            curUser.isSESeries() -> 28F.dp2px()
            curUser.isDESeries() -> 40F.dp2px()
            curUser.is3DSeries() -> 0F.dp2px()
            curUser.isCMSeries() -> 27F.dp2px()
            else -> {
                return 0
            }
        }
        return margin.toInt()

    }

    /**
     * Each item carries only a localized name, so its position is the only link to its series.
     */
    fun getDrawerCameraNameList(context: Context): List<SingleItemBean> {
        val cName = context.getString(R.string.common_c_series)
        val cItem = SingleItemBean(cName)
        val d3Name = context.getString(R.string.common_3d_series)
        val d3Item = SingleItemBean(d3Name)
        val cmName = context.getString(R.string.common_cm_series)
        val cmItem = SingleItemBean(cmName)
        val deName = context.getString(R.string.common_de_series)
        val deItem = SingleItemBean(deName)
        val lcName = context.getString(R.string.common_lc_series)
        val lcItem = SingleItemBean(lcName)
        val seName = context.getString(R.string.common_se_series)
        val seItem = SingleItemBean(seName)
        val fpName = context.getString(R.string.common_fp_series)
        val fpItem = SingleItemBean(fpName)
        val bwName = context.getString(R.string.common_bw_series)
        val bwItem = SingleItemBean(bwName)
        val scName = context.getString(R.string.common_sc_series)
        val scItem = SingleItemBean(scName)

        // Fixed order: C, 3D, CM, DE, LC, SE, FP, BW, SC.
        val data = listOf(cItem, d3Item, cmItem, deItem, lcItem, seItem, fpItem, bwItem, scItem)
        return data
    }

    /**
     * 把每张贴纸按各目标尺寸裁切，另存为带尺寸序号的新文件
     */
    private fun cropSticker(list: List<String>, eName: String, drawPath: String) {
        // Four square targets keyed 1–4, each side 1424 less than the one before it. Key 1 is 1780
        // and key 4 is 712.
        val sizeMap = hashMapOf(1 to Pair(1780, 1780), 2 to Pair(1424, 1424), 3 to Pair(1068, 1068), 4 to Pair(712, 712))
        // Each sticker gets its own IO coroutine, so files are cropped in parallel and after this
        // method returns.
        list.forEach { name ->
            launchIO {
                // On the first start the stickers are still being copied from the assets
                FileUtils.get().coroutineJob?.join()
                // drawPath must end with a separator, because the name is appended directly.
                val segmentFile = File(drawPath + name)
                val curBw = BitmapFactory.decodeFile(segmentFile.absolutePath)
                // Names are built by inserting the key after eName. For example,
                // "sticker_film_001_se1.png" with key 1 becomes "sticker_film_001_se1_1.png", and
                // each crop is saved as a PNG next to the source.
                sizeMap.forEach { item ->
                    val newName = segmentFile.name.replace(eName, "${eName}_${item.key}")
                    val newBitmap =
                        curBw.cropBitmap(item.value.first, item.value.second)
                    FileUtils.get()
                        .saveBitmap2Local(newBitmap, drawPath, newName, Bitmap.CompressFormat.PNG)
                }
                // Recycled only after all four crops are saved, because every crop reads from this
                // bitmap.
                curBw.recycle()
            }
        }
    }

    /**
     * 贴纸目录中还没有裁切好的 se1_1 文件时，裁切 se1 se2 贴纸
     */
    fun cropEyeFilmSticker() {
        // Each file decoded here is a full bitmap, and cropEyeFilmSticker starts eight coroutines,
        // so the cropping costs a large amount of memory at once.
        try {
            val drawPath =
                "${BeboBaseApplication.context.filesDir.absolutePath}/camera_config/sticker/"
            val drawStandProDir = File(drawPath)
            val drawFiles = drawStandProDir.listFiles()
            // "se1_1" is the name cropSticker produces for key 1, so its presence marks that
            // cropping already ran. A missing directory (listFiles returns null) also triggers
            // cropping.
            if (drawFiles == null || drawFiles.none { file -> file.name.contains("se1_1") }) {
                //先裁切 se1 se2 的贴纸
                val se1 = listOf(
                    "sticker_film_001_se1.png",
                    "sticker_film_002_se1.png",
                    "sticker_film_003_se1.png",
                    "sticker_film_004_se1.png"
                )
                val se2 = listOf(
                    "sticker_film_001_se2.png",
                    "sticker_film_002_se2.png",
                    "sticker_film_003_se2.png",
                    "sticker_film_004_se2.png"
                )
                // The try/catch covers only this synchronous part. Errors inside the launched IO
                // coroutines are raised there, not caught here.
                cropSticker(se1, "se1", drawPath)
                cropSticker(se2, "se2", drawPath)
            }


        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Persists the mode's int value before emitting it, so getSavedBnpMode returns the same mode
     * after a restart.
     */
    fun applyBnpMode(mode: BnpMode) {
        SpUtils.putInt("cm1_bnp_mode", mode.value)
        _bnpModeChange.value = mode
    }

    /**
     * Falls back to N when nothing is stored or the stored read is null.
     */
    fun getSavedBnpMode(): BnpMode {
        return BnpMode.fromValue(SpUtils.getInt("cm1_bnp_mode", BnpMode.N.value) ?: BnpMode.N.value)
    }

    /**
     * reset jumps straight to DEFAULT and skips the toggle.
     */
    fun changeFlashState(reset:Boolean =false){
        if (reset){
            _flashState.value = FlashState.DEFAULT
            return
        }
        // OFF and ON swap. AUTO and DEFAULT both go to ON, so tapping never leads to AUTO.
        when (_flashState.value) {
            FlashState.OFF -> _flashState.value = FlashState.ON
            FlashState.ON -> _flashState.value = FlashState.OFF
            FlashState.AUTO ->  _flashState.value = FlashState.ON
            FlashState.DEFAULT ->  _flashState.value = FlashState.ON
        }
    }

    /**
     * reset clears the state to null rather than choosing a lens.
     */
    fun changeCameraSwapState(reset:Boolean =false){
        if (reset){
            _cameraSwapState.value = null
            return
        }
        // FRONT and BACK swap. Null or any other value becomes FRONT, so the first tap after a
        // reset selects the front camera.
        when (_cameraSwapState.value) {
            CameraSwapState.FRONT -> _cameraSwapState.value = CameraSwapState.BACK
            CameraSwapState.BACK -> _cameraSwapState.value = CameraSwapState.FRONT
            else ->  _cameraSwapState.value= CameraSwapState.FRONT
        }
    }

    /**
     * An explicit state takes precedence over cycling.
     */
    fun changeCountDownState(reset:Boolean =false,state: CountDownState ?= null) {
        // While a real capture is at START, every call is ignored, including reset and an explicit
        // state.
        if (realTakePictureState.value == RealTakePicStateEnum.START) return
        if (reset){
            _countDownState.value = CountDownState.NORMAL
            return
        }
        if (state!=null) {
            _countDownState.value = state
            return
        }
        // Cycles NORMAL → THREE → FIVE → TEN → NORMAL.
        when (_countDownState.value) {
            CountDownState.NORMAL -> _countDownState.value =CountDownState.THREE
            CountDownState.THREE -> _countDownState.value =CountDownState.FIVE
            CountDownState.FIVE -> _countDownState.value =CountDownState.TEN
            CountDownState.TEN -> _countDownState.value =CountDownState.NORMAL
        }
    }

    /**
     * Null until changeDragState is first called.
     */
    private var _dragState =
        MutableStateFlow<DragState?>(null)
    val dragState = _dragState.asStateFlow()

    fun changeDragState(state: DragState) {
        _dragState.value = state
    }

    var mainAnimState: MainAnimState = MainAnimState.START
    var effectDesc: String = ""


    /**
     * Runs only on non-Google builds for a logged-in user. Otherwise nothing is requested.
     */
    fun getOnline() {
        if (!AppMetaDataUtils.isGoogleBuild(BeboBaseApplication.context)) {
            val uInfo = curUser.userInfo.value
            if (uInfo?.isLogin == true) {

                launchIO {
                    // Passes the first vip entry with valid == 1, or null when none matches, to
                    // the pay manager. A null response data does nothing.
                    mRepository.getOnline().data?.let { InlandPayManager.get().keepVipState(it.vip.find { v -> v.valid == 1 }, uInfo) }
                }
            }

        }
    }

    fun changeFrontExposure(value: Boolean) {
        _frontExposure.value = value
    }


    /**
     * Six guide images in a fixed order. Images 2–5 take offsetX from the screen width so they
     * stay tied to the right edge on any screen. Images 1 and 6 use fixed offsets from the left.
     */
    fun getSecondGuideImagId():List<FirstGuideSecondImageInfo>{
        val infos = mutableListOf<FirstGuideSecondImageInfo>()
        val screenWidth = ScreenUtils.getScreenSize(BeboBaseApplication.context)[0]
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_1,
                rotation = -15F,
                offsetX = 170F.dp2px(),
                offsetY = 30F.dp2px(),
            )
        )
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_2,
                rotation = -4F,
                offsetX = screenWidth - 90F.dp2px(),
            )
        )
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_3,
                rotation = -8F,
                offsetX = screenWidth - 82F.dp2px(),
            )
        )
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_4,
                rotation = 30F,
                offsetX = screenWidth + 21F.dp2px(),
            )
        )
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_5,
                rotation = 10F,
                offsetX = screenWidth + 10F.dp2px(),
                offsetY = 30F.dp2px(),
            )
        )
        infos.add(
            FirstGuideSecondImageInfo(
                resId = com.peldebex.bebocam.module_home.R.drawable.first_guide_second_6,
                rotation = 19F,
                offsetX = 163F.dp2px(),
            )
        )
        return infos
    }

    /**
     * True only when the given negative is a DE series and the UI setting enables the DE bubble. A
     * null uiSetting gives false.
     */
    fun checkIsNeedBubble(negative:String):Boolean{
        if (curUser.isDESeries(negative)) {
            curUser.uiSetting.value?.let {
                if (it.isDeBubble) return true
            }
        }
        return false
    }

    /**
     * The DE step checks all need a DE-series camera and the DE feature switched on for it. Each
     * one differs only in the step compared.
     */
    fun isDENotStart():Boolean{
        return takeDePicState.value == DETakePicState.NOT_STARTED && curUser.isDESeries() && isDeOpen()
    }

    fun isDEFirstStep():Boolean{
        return takeDePicState.value == DETakePicState.STEP_ONE && curUser.isDESeries() && isDeOpen()
    }

    /**
     * The switch is stored per camera name, and a missing value counts as off.
     */
    private fun isDeOpen():Boolean{
        return SpUtils.getBoolean(SpKey.getDeOpenKey(curUser.cameraName),false) ?: false
    }

    fun isFreeNegative(curName: String): Boolean {
        return MergerBitmapHelper.get().isFreeFilm(curName)
    }

    fun isDESecondStep():Boolean{
        return takeDePicState.value == DETakePicState.STEP_TWO && curUser.isDESeries() && isDeOpen()
    }

    /**
     * C, FP and SE series fall outside this list and return false.
     */
    fun isWhiteSizeBar(): Boolean  = curUser.run { isSCSeries() || isLCSeries() || isBWSeries() || isDESeries() || is3DSeries() || isCMSeries() }

}
