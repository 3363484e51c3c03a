/*
 * Shows two tabs for choosing a Mode3D value, keeps the chosen mode, and reports changes and save
 * taps through optional callbacks. Tab clicks and outside callers both go through setMode, which
 * stores the mode, repaints both tabs with updateTabSelection and, when asked, fires the
 * mode-change callback. The save button hands its callback the mode held at the moment of the tap.
 * A mask view can be shown or hidden without touching the mode.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.enums.Mode3D
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeView3dModeSelectorBinding

/**
 * 3D模式选择器视图
 * 用于处理模式切换和提供事件回调
 */
class Camera3DModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 当前选中的模式
    private var currentMode: Mode3D = Mode3D.POPUP

    // 模式切换回调
    private var onModeChangeListener: ((Mode3D) -> Unit)? = null

    // 保存按钮点击回调
    private var onSaveClickListener: ((Mode3D) -> Unit)? = null

    /**
     * Set in initView, and every other method reads it, so none of them may run before the init
     * block has finished.
     */
    private lateinit var mBinding: HomeView3dModeSelectorBinding

    /**
     * This runs after currentMode has been initialised, because property initialisers and init
     * blocks run in declaration order, so the first paint shows POPUP.
     */
    init {
        initView()
    }


    private fun initView() {
        val view = View.inflate(context, R.layout.home_view_3d_mode_selector, this)
        mBinding = HomeView3dModeSelectorBinding.bind(view)

        // 设置标签点击监听
        setupTabClickListeners()

        // 初始化默认选中状态
        updateTabSelection(currentMode)

        // Reads currentMode at tap time, not at the time this listener is attached.
        mBinding.tv3dModeSave.setOnClickListener {
            onSaveClickListener?.invoke(currentMode)
        }
    }

    /**
     * 设置标签为选中状态
     */
    private fun setTabSelected(view: TextView) {
        view.setBackgroundResource(R.drawable.home_3d_mode_tab_selected_bg)
        view.setTextColor(context.getColor(ModuleResources.color.common_color_2B292F))
    }

    /**
     * 设置标签为未选中状态
     */
    private fun setTabUnselected(view: TextView) {
        view.setBackgroundResource(android.R.color.transparent)
        view.setTextColor(context.getColor(ModuleResources.color.common_color_D0D1DC))
    }

    /**
     * 设置标签点击事件监听
     */
    private fun setupTabClickListeners() {
        // POPUP 模式点击事件
        mBinding.home3dModeTabPopup.setOnClickListener {
            setMode(Mode3D.POPUP)
        }

        // STAND 模式点击事件
        mBinding.home3dModeTabStand.setOnClickListener {
            setMode(Mode3D.STAND)
        }
    }

    /**
     * 更新标签选中状态
     */
    private fun updateTabSelection(mode: Mode3D) {
        // 重置所有标签状态
        setTabUnselected(mBinding.home3dModeTabPopup)
        // Both tabs are cleared first, so the previous selection never stays highlighted next to
        // the new one.
        setTabUnselected(mBinding.home3dModeTabStand)

        // 设置当前选中标签
        when (mode) {
            Mode3D.POPUP -> setTabSelected(mBinding.home3dModeTabPopup)
            Mode3D.STAND -> setTabSelected(mBinding.home3dModeTabStand)
        }
    }

    /**
     * 获取当前模式
     */
    fun getMode(): Mode3D {
        return currentMode
    }

    /**
     * 隐藏遮罩层
     */
    fun hideMask() {
        mBinding.home3dModeMask.visibility = GONE
    }

    /**
     * 设置当前模式
     * @param mode 要设置的模式
     * @param notify 是否触发回调
     */
    fun setMode(mode: Mode3D, notify: Boolean = true) {
        // Only a real change stores the mode and may notify. For example, with POPUP current,
        // setMode(STAND, false) repaints to STAND without calling the listener, and setMode(POPUP)
        // only repaints.
        if (currentMode != mode) {
            currentMode = mode
            updateTabSelection(mode)
            if (notify) {
                onModeChangeListener?.invoke(mode)
            }
        } else {
            // 即使模式未改变，也更新UI
            updateTabSelection(mode)
        }
    }

    /**
     * 设置模式变化监听器
     */
    fun setOnModeChangeListener(listener: (Mode3D) -> Unit) {
        // Holds a single listener, so a later call replaces the earlier one.
        onModeChangeListener = listener
    }

    /**
     * 设置保存按钮点击监听器
     */
    fun setOnSaveClickListener(listener: (Mode3D) -> Unit) {
        onSaveClickListener = listener
    }

    /**
     * 显示遮罩层
     */
    fun showMask() {
        mBinding.home3dModeMask.visibility = VISIBLE
    }
}
