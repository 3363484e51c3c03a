/*
 * A bottom sheet for tuning one effect value, with a slider and close and confirm buttons.
 * getContentLayoutView inflates and binds the layout, and initView and setEffectTypeEnum both use
 * that binding, so they only work after the content view exists. Slider values are rounded to
 * whole numbers before they reach the value callback. Close and confirm both dismiss the sheet and
 * then report false or true.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.enums.EffectTypeEnum
import com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog
import com.peldebex.bebocam.module_media_lib.databinding.MedialibEditEffectSettingBottomViewLayoutBinding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 特效设置bottom面板
 */
class EditEffectSettingBottomView : BaseBottomSheetDialog(
    customHeight = dp2px(264f).toInt(), // 264dp
    isCanceledOnTouchOutside = true,
    themeId = R.style.AppBottomSheetEdit,
    dimAmount = 0f
) {
    /**
     * Assigned only in getContentLayoutView, so calling setEffectTypeEnum before the content view
     * is built throws.
     */
    private lateinit var mBinding: MedialibEditEffectSettingBottomViewLayoutBinding

    /**
     * Receives false from the close button and true from the confirm button.
     */
    private var clickCallback: ((Boolean) -> Unit)? = null
    override fun backGroundColor(): Int {
        return R.color.common_color_201E22
    }

    private var effectValueChangeCallback: ((Float) -> Unit)? = null

    override fun initView() {
        // Going through toString into BigDecimal with HALF_UP rounds to the nearest integer,
        // halves away from zero: 12.5 becomes 13, 12.49 becomes 12, and -2.5 becomes -3.
        mBinding.progressBar.setOnValueChangeListener { value ->
            val roundedValue =
                BigDecimal(value.toString()).setScale(0, RoundingMode.HALF_UP)
                    .toFloat()
            effectValueChangeCallback?.invoke(roundedValue)
        }

        // 空点击事件处理
        mBinding.root.setOnClickListener {
            // 点击空白区域不dismiss，只是拦截事件防止穿透
            Log.d("EditEffectSettingBottomView", "root click")
        }

        mBinding.closeIv.setOnClickListener {
            // Dismisses first without throwing if state was already saved, then reports cancel.
            dismissAllowingStateLoss()
            clickCallback?.invoke(false)
        }

        mBinding.sureIv.setOnClickListener {

            dismissAllowingStateLoss()
            clickCallback?.invoke(true)
        }
    }

    override fun observeView() {
    }

    override fun initData() {
    }

    override fun bindTitle(): String {
        // An empty title is returned.
        return ""
    }

    override fun getContentLayoutView(): ViewBinding {

        val layoutView =
            LayoutInflater.from(context)
                .inflate(com.peldebex.bebocam.module_media_lib.R.layout.medialib_edit_effect_setting_bottom_view_layout, null)
        mBinding = MedialibEditEffectSettingBottomViewLayoutBinding.bind(layoutView)
        return mBinding
    }

    fun setEffectTypeEnum(effectTypeEnum: EffectTypeEnum, currentProgress: Int) {
        Log.d(
            "EditEffectSettingBottomView",
            "setEffectTypeEnum $effectTypeEnum,currentProgress=$currentProgress"
        )
        // The range comes from the effect's UI bounds and is set before the value, so
        // currentProgress is applied against the new range.
        mBinding.progressBar.setRange(
            effectTypeEnum.uiMinValue.toFloat(),
            effectTypeEnum.uiMaxValue.toFloat()
        )
        mBinding.progressBar.setValue(currentProgress.toFloat())
    }

    fun setClickCallback(callback: (Boolean) -> Unit) {
        this.clickCallback = callback
    }

    /**
     * 调整参数时候的回调
     */
    fun setEffectValueChangeCallback(callback: (Float) -> Unit) {

        this.effectValueChangeCallback = callback
    }
}
