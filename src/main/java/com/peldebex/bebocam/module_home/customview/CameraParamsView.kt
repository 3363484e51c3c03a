/*
 * Shows camera overlay feedback: a flash label that appears and then fades, a countdown label,
 * and, for eye-film negative configs, a sticker and size picker whose choices become render
 * effects. setRenderView has to run before the view is attached, because attaching calls
 * initObserver, which reads mViewModel once a lifecycle owner is found. Two flows drive the view:
 * flashState goes to changeFlash, and negativeConfigChange adds or removes the picker. A picker
 * choice updates the user setting, and addSticker then runs 500 ms later to queue effect changes
 * on renderView. Collector jobs live only while the view is attached.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.viewAlphaAnimShow
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.Lut
import com.peldebex.bebocam.module_common.bean.LutInfo
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.eyeData
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.EyeFilmParams
import com.peldebex.bebocam.module_common.customview.EyeFilmType
import com.peldebex.bebocam.module_common.enums.CountDownState
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.ShootingType
import com.peldebex.bebocam.module_common.helper.IBaseCameraParams
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel
import com.peldebex.bebocam.module_home.R as ModuleHomeResources
import com.peldebex.bebocam.module_home.databinding.HomeCamereParamsViewLayoutBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Several IBaseCameraParams overrides only call the interface's default bodies through super, and
 * a few overrides are left empty.
 */
class CameraParamsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleRes), IBaseCameraParams {

    //视图渲染
    private lateinit var renderView: BeboCameraEffectRenderView

    //视图model
    lateinit var mViewModel: CameraViewModel

    //页面view绑定
    lateinit var mBinding: HomeCamereParamsViewLayoutBinding

    //初始化页面
    init {
        // Inflating during construction means mBinding is ready before any override, observer or
        // setter can touch it.
        initView()
    }

    //绑定View
    private fun initView() {
        mBinding = HomeCamereParamsViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //添加主题贴纸
    fun addSticker() {
        // renderView and mViewModel are both set in setRenderView, so this single check covers
        // both; before that call addSticker does nothing.
        if (::mViewModel.isInitialized) {
            //判断并设置主题，并处理
            if (MergerBitmapHelper.get().isEyeFilm(mViewModel.negativeConfigChange.value ?: "")) {
                // The settings are read inside the queued block, so the values used are the ones
                // current when the queue runs it, not when addSticker was called.
                renderView.addToProcessingQueue {
                    val userSetting = mViewModel.curUser.userSetting.value ?: return@addToProcessingQueue
                    // Only "sticker2" is removed in this case; any lut already on the processor
                    // stays.
                    if (userSetting.eysStickerId==0L) {//0是跟随数据，没有主题贴纸资源
                        renderView.effectProcessor?.removeEffect("sticker2")
                        return@addToProcessingQueue
                    }
                    // The stored size index is passed plus one, so a stored eysSizeId of 0 reaches
                    // eyeData as 1.
                    val eyeData = MagicEffectData().eyeData(
                        userSetting.cameraSizeId,
                        userSetting.eysStickerId.toInt(), (userSetting.eysSizeId.toInt() + 1),
                        mViewModel.negativeConfigChange.value ?: ""
                    )
                    // If effectProcessor is null, the whole block is skipped and no effect
                    // changes.
                    renderView.effectProcessor?.apply {
                        // "lut" is taken off before the sticker effect is added and put back
                        // afterwards, then reconfigured below.
                        removeEffect("lut")
                        // Repeated addSticker calls only update an effect that is already listed,
                        // instead of adding it a second time.
                        if (!effectDescription.contains(eyeData.effectName)) {
                            addEffect(eyeData.effectName)
                        }
                        updateEffect(eyeData.effectName, eyeData.toJson())
                        //更新
                        addEffect("lut")
                        // The lut file name follows the config id, so config "SE1" gives
                        // "SE1.png", and a null id also falls back to "SE1.png".
                        Gson().toJson(LutInfo().apply { this.lut = Lut(1f, "${mViewModel.negativeConfigChange.value ?: "SE1"}.png") })
                            .let {
                                updateEffect(
                                    "lut",
                                    it
                                )
                            }
                    }
                }
            }
        }
    }


    override fun changeCTPointBg(flashState: CountDownState, isCanUse: Boolean) {
        // NORMAL leaves the countdown label as it was; any other state shows the state's des text
        // and fades the label in over 500 ms.
        if (flashState != CountDownState.NORMAL) {
            mBinding.homeCameraEffectCountdownTv.apply {
                text = flashState.des.toString()
                viewAlphaAnimShow(500,true)
            }

        }
    }

    override fun changeFlash(flashState: FlashState) {
        // Alpha is reset to 1 because the previous call's delayed fade may have left the label
        // fully transparent.
        mBinding.cameraParamsFlashTv.alpha = 1f
        when (flashState) {
            FlashState.ON -> {
                mBinding.cameraParamsFlashTv.apply {
                    text = context.getString(ModuleHomeResources.string.home_flash_on)
                    gradientBackGround(cornerRadius = dp2px(12f), colorRes = ModuleResources.color.common_color_C2E148)
                    setTextColor(context.getColor(ModuleResources.color.common_color_2B292F))
                    ContextCompat.getDrawable(context, ModuleHomeResources.drawable.home_flash_on_img).let {
                        setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    }
                    compoundDrawablePadding = dp2px(4F).toInt()
                }

            }

            FlashState.DEFAULT, FlashState.OFF -> {

                mBinding.cameraParamsFlashTv.apply {
                    text = context.getString(ModuleHomeResources.string.home_flash_off)
                    setTextColor(context.getColor(ModuleResources.color.common_white))
                    gradientBackGround(cornerRadius = dp2px(12f), colorRes = ModuleResources.color.common_color_000000_32)
                    ContextCompat.getDrawable(context,ModuleHomeResources.drawable.home_flash_off_img).let {
                        setCompoundDrawablesWithIntrinsicBounds(it,null,null,null)
                    }
                    compoundDrawablePadding = dp2px(4F).toInt()
                }
            }

            // AUTO keeps the previous text and style, but the alpha reset above and the fade below
            // still happen.
            FlashState.AUTO -> {
            }
        }
        // One second after each call, the label fades to transparent over 300 ms, unless the view
        // has been detached by then; quick successive calls each post their own fade.
        mBinding.root.postDelayed({
            if (isAttachedToWindow) {
                mBinding.cameraParamsFlashTv.animate().alpha(0f).setDuration(300).start()
            }
        }, 1000)

    }

    override fun permissionAfterObserver() {
    }

    override fun removeView() {
        super<IBaseCameraParams>.removeView()
    }

    override fun shootingTypeChange(typeEnum: ShootingType) {
        super.shootingTypeChange(typeEnum)
    }

    override fun setCenterView(height: Int, width: Int) {
        super.setCenterView(height, width)
    }

    /**
     * Countdown text is shown through setCountDownNum instead.
     */
    override fun countDownChange(countdown: Int) {
    }

    override fun setCountDownNum(num: String) {
        mBinding.homeCameraEffectCountdownTv.text = num
        // Each new number fades the label in over 500 ms.
        mBinding.homeCameraEffectCountdownTv.viewAlphaAnimShow(500,true)
    }

    override fun setCountDowning(countDownTimeSeconds: Int) {
        super.setCountDowning(countDownTimeSeconds)
    }
    //主题view
    private val eyeFilmParams by lazy {
        EyeFilmParams(context)
    }

    /**
     * Looked up from the view tree on attach; while it is null, initObserver starts no collection.
     */
    private var mLifecycleOwner: LifecycleOwner? = null

    //挂载期间启动的收集任务
    private val observerJobs = mutableListOf<Job>()

    /**
     * Each call that finds an owner appends two jobs, one per flow.
     */
    override fun initObserver() {
        val holderView = mLifecycleOwner ?: return
        mViewModel.flashState.let { flow ->
            observerJobs += holderView.lifecycleScope.launch {
                try {
                    // With CREATED, collection runs while the owner is at least created, restarts
                    // when it gets back to that state, and stops once it is destroyed.
                    holderView.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        flow.collect { flashState ->
                            changeFlash(flashState)
                        }
                    }
                } catch (e: Throwable) {
                    // Throwable also catches the CancellationException raised when
                    // onDetachedFromWindow cancels the job; it is printed here, not rethrown.
                    e.printStackTrace()
                }
            }
        }
        mViewModel.negativeConfigChange.let { flow ->
            observerJobs += holderView.lifecycleScope.launch {
                try {
                    holderView.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // A null id is ignored, so the picker is neither added nor removed.
                        flow.collect { typeId ->
                            typeId?.let {
                                //typeId 是否是主题设置
                                if (MergerBitmapHelper.get().isEyeFilm(typeId)) {
                                    // Top, start and end are all tied to the parent, which pins
                                    // the picker to the top edge and centers it horizontally.
                                    ConstraintLayout.LayoutParams(
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                    }.let {
                                        mBinding.root.apply {
                                            // Removing first avoids adding a view that already has
                                            // a parent, which Android rejects with an
                                            // IllegalStateException.
                                            removeView(eyeFilmParams)
                                            addView(eyeFilmParams, it)
                                            // The picker reports a type and a position. STICKER
                                            // stores the position as eysStickerId, where 0 later
                                            // makes addSticker drop the sticker, and SIZE stores
                                            // it as eysSizeId.
                                            eyeFilmParams.setCurrentUser(mViewModel.curUser, typeId) { type, position ->
                                                mViewModel.curUser.userSetting.value?.let {
                                                    when (type) {
                                                        EyeFilmType.STICKER -> {
                                                            it.eysStickerId = position.toLong()
                                                        }

                                                        EyeFilmType.SIZE -> {
                                                            it.eysSizeId = position.toLong()
                                                        }
                                                    }
                                                    mViewModel.updateUserSetting(it)
                                                    // After 500 ms, addSticker re-reads the saved
                                                    // setting from curUser and rebuilds the effects.
                                                    postDelayed({
                                                        addSticker()
                                                    },500)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Any config that is not an eye film hides the picker by
                                    // taking it out of the layout.
                                    mBinding.root.removeView(eyeFilmParams)
                                }
                            }

                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

    }


    //view挂载，获取生命周期
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is taken from the view tree at attach time, when the view has ancestors to
        // search.
        this.mLifecycleOwner = findViewTreeLifecycleOwner()
        initObserver()
    }

    //view卸载，停止收集，重新挂载时再次启动
    override fun onDetachedFromWindow() {
        // Cancelling stops both collectors; clearing the list lets the next attach start with a
        // fresh set.
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        super.onDetachedFromWindow()
    }


    //设置渲染view与viewModel
    override fun setRenderView(renderView: BeboCameraEffectRenderView, viewModel: HomeViewModel) {
        this.renderView = renderView
        // Any HomeViewModel that is not a CameraViewModel fails this cast with a
        // ClassCastException.
        this.mViewModel = viewModel as CameraViewModel
    }


}
