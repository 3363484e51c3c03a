/*
 * A ConstraintLayout that inflates its own layout and shows one of two groups: a DE group where a
 * tap on the whole view reports an import-picture selection, and a 3D group with two tabs and a
 * play button. Callers pick the group with setDEMode or set3DMode. set3DMode goes through
 * updateTabSelection, which stores the tab index, resets the play state for tab 0, refreshes the
 * play icon and restyles the tabs. Tab clicks take the same path and then notify the optional tab
 * listener. setClickListener must be called before the first tap in DE mode, because that callback
 * is lateinit.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibEditDeCameraImportPicViewBinding
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.SelectTypeEnum

class EditDeCameraImportPicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Lateinit: a root tap in DE mode before setClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mClickCallBack: (SelectTypeEnum, Int) -> Unit
    private lateinit var mBinding: MedialibEditDeCameraImportPicViewBinding
    
    // 标签相关
    private var currentTabIndex = 0
    /**
     * Nullable, so a tab switch with no listener set only updates the UI.
     */
    private var mOn3DTabChangeListener: ((Int) -> Unit)? = null
    
    // 3D 相关
    private var is3DMode = false
    /**
     * Called with no argument after isPlaying is toggled, so the listener cannot read the new
     * state from this view.
     */
    private var mOnPlayClickListener: (() -> Unit)? = null
    
    // 播放按钮状态
    private var isPlaying = true // false=播放(暂停态) true=暂停(播放态)
    
    // 标签按钮数组
    private val tabViews: Array<TextView> by lazy {
        // The array position must match currentTabIndex: 0 is the shake tab and 1 the stand tab,
        // which updateTabSelection relies on when styling. Being lazy, it reads mBinding only
        // after initView has bound it.
        arrayOf(
            mBinding.threeDTabShake,
            mBinding.threeDTabStand
        )
    }

    init {
        // Runs during construction, so the binding and all click listeners exist before any public
        // setter is called.
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // and bind then takes the views from the returned root.
        val rootAds =
            View.inflate(context, R.layout.medialib_edit_de_camera_import_pic_view, this)
        mBinding = MedialibEditDeCameraImportPicViewBinding.bind(rootAds)

        // In 3D mode a root tap is ignored, so only the tab and play clicks act.
        mBinding.root.setOnClickListener {
            if (!is3DMode) {
                mClickCallBack.invoke(SelectTypeEnum.DE_CAMERA_IMPORT_PIC, 0)
            }
        }
        
        // 3D 标签点击事件
        mBinding.threeDTabShake.setOnClickListener {
            // Tapping the tab that is already selected does nothing: the listener is not called
            // and the play state is not reset.
            if (currentTabIndex != 0) {
                updateTabSelection(0)
                mOn3DTabChangeListener?.invoke(0)
            }
        }
        
        mBinding.threeDTabStand.setOnClickListener {
            if (currentTabIndex != 1) {
                updateTabSelection(1)
                mOn3DTabChangeListener?.invoke(1)
            }
        }
        
        // 播放按钮点击事件
        mBinding.threeDPlayBtn.setOnClickListener {
            // The play button works only on tab 0. On tab 1 the click is swallowed and the
            // listener is not called.
            if (currentTabIndex == 0) {
                isPlaying = !isPlaying
                updatePlayButtonIcon()
                mOnPlayClickListener?.invoke()
            }
        }
    }
    
    /**
     * 设置选中图片并显示到 UI
     */
    fun setSelectImage(path: String) {
        // Once an image is set, the label switches to the replace text.
        mBinding.deCameraImportImportText.text = context.getString(R.string.medialib_replace)
        // Coil loads the path asynchronously, with corners rounded by 8dp converted to px, scaled
        // to fill.
        mBinding.deCameraImportIcon.load(path) {
            transformations(RoundedCornersTransformation(dp2px(8f)))
            scale(Scale.FILL)
        }
    }
    
    /**
     * 更新播放按钮图标
     */
    private fun updatePlayButtonIcon() {
        val icon = mBinding.threeDPlayIcon
        
        // On tab 1 the icon stays fixed whatever isPlaying holds. Only tab 0 reflects the toggle.
        if (currentTabIndex != 0) {
            // 非晃动模式：始终显示 Play40 图标
            icon.setImageResource(R.drawable.medialib_3d_play_ic_40)
        } else {
            // 晃动模式：根据 isPlaying 状态动态更新图标
            if (isPlaying) {
                // 播放态：显示暂停图标
                icon.setImageResource(R.drawable.medialib_3d_pause_ic)
            } else {
                // 暂停态：显示播放图标
                icon.setImageResource(R.drawable.medialib_3d_play_ic)
            }
        }
    }
    
    /**
     * 更新标签选中状态
     */
    private fun updateTabSelection(index: Int) {
        // Must be set before updatePlayButtonIcon runs below, because that method reads it.
        currentTabIndex = index
        
        // 如果切换到晃动模式，重置为暂停状态
        if (index == 0) {
            // Entering tab 0 always starts paused, so the icon shows play and the first play tap
            // sets isPlaying to true.
            isPlaying = false
        }
        
        // 更新播放按钮图标
        updatePlayButtonIcon()
        
        // An index outside 0..1 gives every tab the unselected style.
        tabViews.forEachIndexed { i, tab ->
            if (i == index) {
                // 选中状态
                tab.setBackgroundResource(R.drawable.medialib_3d_tab_selected_bg)
                tab.setTextColor(context.getColor(com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC))
            } else {
                // 未选中状态
                tab.background = null
                tab.setTextColor(context.getColor(com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC_40))
            }
        }
    }

    /**
     * 设置为 DE 模式（原模式）
     */
    fun setDEMode() {
        // Only the flag and the group visibility change. The tab index and play state are kept for
        // the next set3DMode.
        is3DMode = false
        mBinding.deGroup.visible()
        mBinding.threeDGroup.gone()
    }
    
    /**
     * 设置为 3D 模式
     * @param tabIndex 默认显示的标签（0=晃动, 1=立牌）
     */
    fun set3DMode(tabIndex: Int = 0) {
        is3DMode = true
        mBinding.deGroup.gone()
        mBinding.threeDGroup.visible()
        // Always restyles, even for the index already selected, so set3DMode(0) resets playback to
        // paused, unlike a click on the current tab.
        updateTabSelection(tabIndex)
    }

    /**
     * 设置点击回调
     */
    fun setClickListener(listener: (SelectTypeEnum, Int) -> Unit) {
        this.mClickCallBack = listener
    }
    
    /**
     * 设置标签切换监听器
     */
    fun setOn3DTabChangeListener(listener: (Int) -> Unit) {
        this.mOn3DTabChangeListener = listener
    }
    
    /**
     * 设置播放按钮点击监听器
     */
    fun setOnPlayClickListener(listener: () -> Unit) {
        this.mOnPlayClickListener = listener
    }
}
