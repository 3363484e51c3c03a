/*
 * A bottom-menu panel for a photo editor that lists every EffectTypeEnum entry in a horizontal
 * strip. Position 0 asks to reset all effects, 1 starts crop mode through the view model, 2
 * rotates the root view a further quarter turn, and any later position opens a slider dialog for
 * that effect. Slider moves are converted with uiToRender and queued on the render view; confirm
 * saves the value through the view model, and back re-applies the saved or default value.
 * setRenderView must run before any tap, because it fills in the root view, render view and view
 * model that the rest of the code relies on.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.item2Center
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.enums.EffectTypeEnum
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_common.helper.renderToUi
import com.peldebex.bebocam.module_common.helper.uiToRender
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_media_lib.R as MediaLibResources
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuRotateAndCropLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.view.EditEffectSettingBottomView
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import com.peldebex.sec.view.BaseEffectRenderView

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.round

/**
 * Holds one slider session at a time: mCurrentEffect and mCurrentEffectValue are set while a
 * slider is open and read when it is confirmed or dismissed.
 */
@AndroidEntryPoint
class BottomRotateAndCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomRotateAndCropView(context, attrs, defStyleAttr), ISelectCallback {

    /**
     * Its data is the enum entries in declaration order, so the click handler treats positions 0,
     * 1 and 2 as reset, crop and rotate by index alone.
     */
    private val mAdapter = EffectListAdapter()
    /**
     * Null until setRenderView; every view-model call uses a safe call and so does nothing before
     * then.
     */
    private var mViewModel: EditMediaViewModel? = null
    /**
     * lateinit, so tapping rotate before setRenderView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootView: ConstraintLayout
    private var mRenderView: BeBoBitmapFactoryRenderView? = null

    override var callback: ((SelectData) -> Unit)? = null
    /**
     * Matched by effectKey against the effect list when the slider is confirmed or dismissed.
     */
    private var mCurrentEffect: EffectTypeEnum? = null
    /**
     * Last render-space value from the slider, rounded to three decimals, for example 0.12345
     * becomes 0.123; saved only on confirm.
     */
    private var mCurrentEffectValue = 0f
    private lateinit var mBinding: MedialibBottomMenuRotateAndCropLayoutBinding

    /**
     * A single dialog instance is reused for every effect; the isAdded check below stops it being
     * shown twice.
     */
    private val effectProgressView = EditEffectSettingBottomView()

    init {
        initView()
    }

    /**
     * The intensity change runs inside the render view's processing queue rather than on the
     * caller's thread; a null value is sent as 0.
     */
    fun setEffectValueForRender(
        mRenderView: BaseEffectRenderView,
        effectKey: String,
        value: Float?
    ) {
        mRenderView.addToProcessingQueue {
            try {
                Log.d("setEffectValueForRender", "effectKey=${effectKey} ---- value=${value}")
                mRenderView.effectProcessor?.setIntensity(
                    effectKey,
                    getEffectRenderIndex(effectKey),
                    value ?: 0f
                )
            } catch (e: Throwable) {
                // 渲染线程中的异常直接忽略
            }
        }

        // Asks for a new frame so the queued intensity change becomes visible.
        mRenderView.requestRender()
    }

    /**
     * Each adjust effect carries a single intensity, at index 0 of its key.
     */
    private fun getEffectRenderIndex(effectKey: String): Int = 0

    /**
     * Keeps references for later taps, restores the saved rotation after a 200 ms delay and then
     * asks the view model to load the effect list.
     */
    override fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        rootView: ConstraintLayout,
        viewModel: EditMediaViewModel
    ) {
        mRenderView = renderView
        mRootView = rootView
        mViewModel = viewModel
        mRootView.postDelayed({
            // 恢复图片已保存的旋转角度
            mViewModel?.mPicInfo?.let {
                val rotate = it.picRotate
                if (rotate != 0) {
                    // isInit is true, so restoring the angle does not report a rotation change
                    // back to the view model.
                    rotateView(rotate.toFloat(), true)
                }
            }
        }, 200)
        viewModel.queryEffectList(viewModel.getFilmName(), viewModel.getEffectPicId())

    }

    /**
     * Pushes every stored setting to the renderer, using the user's value or else the default, and
     * refreshes each item's changed marker; returns early with no list or no render view.
     */
    fun setEffectValueFromEffectList(isNeedOverlayEffectSetting: Boolean = false) {
        val list = mViewModel?.effectChangeStateFlow?.value
        val renderView = mRenderView
        if (list.isNullOrEmpty() || renderView == null) {
            //如果选项配置值为空，或者渲染视图为空，直接return
            return
        }
        list.forEach { effectSetting ->
            var value = effectSetting.settingValue
            if (value == null) {
                //如果本地没有用户设置，那就设置默认值
                value = effectSetting.defaultValue
            }
            setEffectValueForRender(renderView, effectSetting.effectKey, value)
            checkIsChanged(effectSetting.effectKey)
        }
    }

    private fun initView() {


        mBinding =
            MedialibBottomMenuRotateAndCropLayoutBinding.bind(
                View.inflate(
                    context,
                    MediaLibResources.layout.medialib_bottom_menu_rotate_and_crop_layout,
                    this
                )
            )

        val recyclerView = mBinding.medialibBottomMenuRotateAndCropRecyclerView
        // With no item animator, the notifyItemChanged calls in checkIsChanged redraw a row in
        // place without a change animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val start = dp2px(29f).toInt()
            private val gap = dp2px(24f).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With start 29dp and gap 24dp and the reset item hidden, position 0 gets no
                // offsets, position 1 gets 29dp on the left, and the last item gets 53dp on the
                // right.
                val pos = parent.getChildAdapterPosition(view)
                val isNeedShowResetItem = mAdapter.isNeedShowReset
                val firstItemPos = if (isNeedShowResetItem) 0 else 1
                val endItemPos = (parent.adapter?.itemCount ?: 0) - 1
                // When reset is hidden, item 0 takes no space, so position 1 receives the leading
                // inset instead.
                if (pos == 0 && !isNeedShowResetItem) {
                    outRect.setEmpty()
                    return
                }
                outRect.left = if (pos == firstItemPos) start else 0
                outRect.right = if (pos == endItemPos) gap + start else gap
            }
        })

        // 将 EffectTypeEnum 枚举类值设置到 RecyclerView
        mAdapter.setNewInstance(EffectTypeEnum.entries.toMutableList())

        // 设置效果设置值底部面板监听
        effectProgressView.setClickCallback {
            // Any button on the slider panel first brings the navigation bar back by sending
            // false.
            callback?.invoke(SelectData(SelectTypeEnum.HIDE_NAVIGATION_BAR, false))
            if (it) {
                //确认按钮

                mViewModel?.effectChangeStateFlow?.value?.forEach {
                    // Only the setting whose key matches the open effect is saved.
                    if (mCurrentEffect != null && it.effectKey == mCurrentEffect?.effectKey) {
                        // 如果是确认按钮，则将当前进度保存
                        it.settingValue = mCurrentEffectValue
                        mViewModel?.saveEffectSetting(it)
                        // Saving can change whether a reset is needed, which changes the
                        // decoration offsets.
                        isNeedShowResetView()
                        //保存数值后判断修改了效果
                        checkIsChanged(it.effectKey)
                    }
                }


            } else {
                // Back discards the preview by re-applying the saved value, or the default if none
                // was saved.
                val render = mRenderView
                if (render != null) {
                    // 初始化参数
                    mViewModel?.effectChangeStateFlow?.value?.forEach {
                        // 如果是返回按钮，初始化当前的设置进度
                        if (mCurrentEffect != null && it.effectKey == mCurrentEffect?.effectKey) {
                            //  初始化参数
                            setEffectValueForRender(
                                render,
                                it.effectKey,
                                it.settingValue ?: it.defaultValue
                            )
                        }
                    }

                }
            }
        }

        // 设置效果设置值底部面板监听
        effectProgressView.setEffectValueChangeCallback { progress ->
            // 设置滤镜效果进度
            mCurrentEffect?.let {
                // The slider reports UI units; uiToRender turns them into the value the renderer
                // expects.
                val renderValue = it.uiToRender(progress.toDouble())
                 val renderView = mRenderView
                 if (renderView != null) {
                     // 将效果值设置给渲染器
                     setEffectValueForRender(renderView, it.effectKey, renderValue.toFloat())
                     // Building the BigDecimal from the string form rounds the decimal digits as
                     // printed instead of the float's binary expansion.
                     mCurrentEffectValue =
                         BigDecimal(renderValue.toString()).setScale(3, RoundingMode.HALF_UP)
                             .toFloat()
                 }
            }
        }

        // Each tap scrolls the tapped item to the centre before its action runs.
        mAdapter.setOnItemClickListener { _, _, position ->

            mBinding.medialibBottomMenuRotateAndCropRecyclerView.item2Center(position);

            when (position) {
                0 -> showResetView()
                1 -> {
                    mViewModel?.changeCropStartState(true)
                }
                2 -> {
                    // Each tap turns a further -90 degrees, giving the sequence 0, -90, -180,
                    // -270, -360. At -360 the rotation is snapped to 0, so the next tap animates
                    // to -90 instead of -450.
                    // A running rotation is ended first, so its end callback settles the view on
                    // its final angle before the next one is derived.
                    mRootView.animate().cancel()
                    if (mRootView.rotation == -360f) {
                        mRootView.rotation = 0f
                    }
                    rotateView(mRootView.rotation - 90f)
                }

                else -> {
                    // Positions from 3 onwards are effects that have an adjustable intensity.
                    val item = mAdapter.data[position]
                    mCurrentEffect = item
                    if (item != null) {
                        callback?.invoke(SelectData(SelectTypeEnum.HIDE_NAVIGATION_BAR, true))
                        mViewModel?.effectChangeStateFlow?.value?.forEach {
                            if (it.effectKey == item.effectKey) {
                                // Falls back from the user's setting to the default and finally to
                                // 0.
                                val value = it.settingValue ?: it.defaultValue ?: 0f
                                // Converted to slider units; rounded to the nearest whole step
                                // below, so 49.6 becomes 50.
                                val renderValue = item.renderToUi(value.toDouble())
                                Log.d(
                                    "effectSettingBottomView",
                                    "------effectKey---" + it.effectKey + "-----" + item.effectKey + "---uiprogress-  " + renderValue + "---value-==" + value
                                )
                                fun setting() {
                                    // findFragment throws when the view is not inside a fragment,
                                    // so the activity's manager is tried next; if neither exists
                                    // the dialog is not shown, but its effect type is still set.
                                    val fragmentManager: FragmentManager? = try {
                                        // 如果作为父 UI 可用，优先用父 Fragment
                                        findFragment<Fragment>().parentFragmentManager
                                    } catch (e: Throwable) {
                                        null
                                    }
                                        ?: (context as? FragmentActivity)?.supportFragmentManager

                                    // showNow commits at once, so isAdded is already true if the
                                    // effect is tapped again straight away.
                                    if (fragmentManager != null && !effectProgressView.isAdded) {
                                        effectProgressView.showNow(
                                            fragmentManager,
                                            "LogoutConformDialog"
                                        )
                                    }
                                    effectProgressView.setEffectTypeEnum(item, round(renderValue).toInt())
                                }

                                setting()
                            }
                        }
                    }
                }
            }


        }


    }

    /**
     * setIsNeedShowReset reports whether the flag changed; decorations are only invalidated then,
     * since the offsets depend on the flag.
     */
    private fun isNeedShowResetView() {
        mViewModel?.let { viewModel ->
            val isNeedShowReset = viewModel.checkUserChangeEffect()
            val isChange = mAdapter.setIsNeedShowReset(isNeedShowReset)
            if (isChange) {
                mBinding.medialibBottomMenuRotateAndCropRecyclerView.invalidateItemDecorations()
            }
        }
    }


    private fun rotateView(rotate: Float, isInit: Boolean = false) {
        // -90 and -270 shrink the view to 0.9; 0, -180 and -360 keep full size. A restored angle
        // outside these, such as 90, also gets 0.9.
        val scale = if (rotate == -180f || rotate == 0f || rotate == -360f) 1f else 0.9f
        mRootView.animate().rotation(rotate).scaleX(scale).scaleY(scale).setDuration(100)
            .setListener(object : BeboAnimatorListener() {

                override fun onAnimationEnd(animation: Animator) {
                    // Sets the exact target angle once the animation finishes, so the next quarter
                    // turn starts from a whole value.
                    mRootView.rotation = rotate
                    if (!isInit) {
                        // Only user taps report the new angle to the view model; the restore in
                        // setRenderView does not.
                        mViewModel?.changeRotationState(rotate)
                    }

                }
            }).start()
    }

    /**
     * Shows a confirmation dialog; on confirm the view model resets the effects, and its callback
     * re-applies the values, hides the reset item and closes the dialog.
     */
    private fun showResetView() {
        val title =
            context.getString(ModuleResources.string.common_menu_reset)
        val msg =
            context.getString(ModuleResources.string.common_sure_reset)
        val sure =
            context.getString(ModuleResources.string.common_menu_reset)
        val cancel =
            context.getString(ModuleResources.string.common_cancel)
        val backgroundColor = context.getColor(ModuleResources.color.common_color_000000)
        fun setting() {
            val logoutDialog = LogoutConformDialog(
                title,
                msg,
                sure,
                cancel,
                backgroundColor,
                ModuleResources.color.common_color_333135,
                contentTextColor = ModuleResources.color.common_color_C2E148,
                width = dp2px(300f).toInt()
            ) dialog@{ dialog, isSure ->
                if (isSure) {
                    mViewModel?.resetEffect {
                        setEffectValueFromEffectList(true)
                        // Decorations are invalidated only if hiding the reset item actually
                        // changed the flag.
                        if (mAdapter.setIsNeedShowReset(false)) {
                            mBinding.medialibBottomMenuRotateAndCropRecyclerView.invalidateItemDecorations()
                        }
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
            // Same lookup order as the slider dialog: the parent fragment's manager first, then
            // the activity's.
            val fragmentManager: FragmentManager? = try {
                // 如果作为父 UI 可用，优先用父 Fragment
                findFragment<Fragment>().parentFragmentManager
            } catch (e: Throwable) {
                null
            }
                ?: (context as? FragmentActivity)?.supportFragmentManager

            if (fragmentManager != null) {
                logoutDialog.show(fragmentManager, "LogoutConformDialog")
            } else {
                // Without a fragment manager the reset dialog is skipped and only an error is
                // logged.
                Log.e("BottomRotateAndCropView", "cannot show dialog: context is not FragmentActivity")
            }
        }

        setting()


    }

    override fun filmChange(filmName: String) {
        // Re-queries using the view model's own film name and pic id, with "C2" and 0 as fallbacks
        // when those are null.
        mViewModel?.queryEffectList(mViewModel?.getFilmName() ?: "C2", mViewModel?.getEffectPicId() ?: 0)
    }

    override fun queryEffectComplete() {
        // Values are applied only once the effect list has loaded.
        if (mViewModel?.effectChangeStateFlow?.value != null) {
            setEffectValueFromEffectList(false)
            // The reset item's visibility is refreshed after each loaded list, as it depends on
            // the loaded values.
            isNeedShowResetView()
        }
    }
    /**
     * Marks the matching strip item as changed or not and redraws only that row; does nothing if
     * no item has the key.
     */
    private fun checkIsChanged(effectKey: String) {
        mViewModel?.let { viewModel ->
            val effect = mAdapter.data.find { it.effectKey == effectKey }
            if (effect != null) {
                effect.isChanged = viewModel.checkEffectIsChange(effectKey)
                mAdapter.notifyItemChanged(mAdapter.data.indexOf(effect))
            }
        }
    }
    /**
     * The stored callback receives SelectData events, such as the navigation-bar visibility
     * toggles sent when the slider opens and closes.
     */
    override fun setCallBack(callBack: (SelectData) -> Unit) {
        this.callback = callBack
    }

}
