/*
 * Bottom bar whose three tab groups work as toggles. A click on an unselected group marks all its
 * children selected, clears the children of the other groups and reports the tab. A click on the
 * group that is already selected clears every group and reports null. Selection shows only through
 * each child's isSelected flag, and currentSelected is the one record of which group is active.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibCollageBottomNavigationLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageTab
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 拼图页面底部导航栏，包含：模板、背景、涂鸦三个Tab
 */
class CollageBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: MedialibCollageBottomNavigationLayoutBinding
    /**
     * Optional listener; while it is null, clicks only update the visuals. It gets null when a
     * second click deselects the active tab.
     */
    private var mClickCallBack: ((CollageTab?) -> Unit)? = null
    /**
     * Filled once in initView, and selectItem and clearSelection walk only these groups, so a new
     * tab must be added here too.
     */
    private val tabViews = mutableListOf<ViewGroup>()

    // 当前选中的 ViewGroup
    private var currentSelected: ViewGroup? = null

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.medialib_collage_bottom_navigation_layout, this)
        mBinding = MedialibCollageBottomNavigationLayoutBinding.bind(view)

        tabViews.add(mBinding.collageNavStyle)
        tabViews.add(mBinding.collageNavBackground)
        tabViews.add(mBinding.collageNavGraffiti)

        mBinding.collageNavStyle.setOnClickListener {
            toggleSelect(mBinding.collageNavStyle, CollageTab.STYLE)
        }
        mBinding.collageNavBackground.setOnClickListener {
            toggleSelect(mBinding.collageNavBackground, CollageTab.BACKGROUND)
        }
        mBinding.collageNavGraffiti.setOnClickListener {
            toggleSelect(mBinding.collageNavGraffiti, CollageTab.GRAFFITI)
        }
    }

    private fun selectItem(selected: ViewGroup) {
        currentSelected = selected
        tabViews.forEach { group ->
            val isSelected = group == selected
            for (i in 0 until group.childCount) {
                group.getChildAt(i).isSelected = isSelected
            }
        }
    }

    // 再次点击已选中的 Tab 时取消选中，并回调 null
    private fun toggleSelect(group: ViewGroup, tab: CollageTab) {
        // Reference comparison with currentSelected decides the toggle, so it stays right only
        // while every selection change goes through selectItem or clearSelection.
        if (currentSelected == group) {
            clearSelection()
            mClickCallBack?.invoke(null)
        } else {
            selectItem(group)
            mClickCallBack?.invoke(tab)
        }
    }

    /**
     * Deselects everything without calling the callback, unlike the second-click path in
     * toggleSelect.
     */
    fun clearSelection() {
        currentSelected = null
        tabViews.forEach { group ->
            for (i in 0 until group.childCount) {
                group.getChildAt(i).isSelected = false
            }
        }
    }

    /**
     * Unlike a click, this never toggles off: passing the tab that is already selected keeps it
     * selected and fires the callback again with that tab.
     */
    fun selectTab(tab: CollageTab) {
        val group = when (tab) {
            CollageTab.STYLE -> mBinding.collageNavStyle
            CollageTab.BACKGROUND -> mBinding.collageNavBackground
            CollageTab.GRAFFITI -> mBinding.collageNavGraffiti
        }
        selectItem(group)
        mClickCallBack?.invoke(tab)
    }

    fun setClickCallBack(clickCallBack: (CollageTab?) -> Unit) {
        mClickCallBack = clickCallBack
    }

    fun setStyleTabVisible(visible: Boolean) {
        mBinding.collageNavStyle.visibility = if (visible) VISIBLE else GONE
    }
}
