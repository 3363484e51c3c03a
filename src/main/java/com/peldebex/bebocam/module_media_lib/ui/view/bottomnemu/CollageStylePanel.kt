/*
 * Shows a scrollable row of camera-frame style thumbnails; picking one queues a sprite swap on a
 * render view and requests a render. bindRenderView supplies the render view, the effect
 * processor, the choice between the bottom and top sprite sets, a base directory and the function
 * that applies a sprite. Only the first call takes effect, and that call builds the row. The
 * bottom set has five items numbered 1..5 and the top set nine items numbered 0..8, and that
 * number picks img_cam_N.png in both the front and back folders. Once the row has been processed,
 * the first item is highlighted and its style applied automatically.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.sec.nativeInterface.EffectProcessor

@StabilityInferred(parameters = 0)
class CollageStylePanel : ConstraintLayout {

    private var linearLayout: LinearLayout? = null
    private var selectedView: View? = null
    private var mRenderView: BeBoBitmapFactoryRenderView? = null
    private var mEffectProcessor: EffectProcessor? = null
    private var mIsFromBottom: Boolean = true
    private var mAnimDir: String = ""
    /**
     * Receives the effect processor, a sprite name, a file name and the folder holding that file.
     * It is invoked once for the front sprite and once for the back sprite on every style change.
     */
    private var mApplyCamSprite: ((EffectProcessor, String, String, String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun bindRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        effectProcessor: EffectProcessor,
        mIsFromBottom: Boolean,
        animDir: String,
        applyCamSprite: (EffectProcessor, String, String, String) -> Unit
    ) {
        // Later calls are ignored entirely, so the row, the camera side and the directory fixed by
        // the first call stay for the panel's lifetime.
        if (mRenderView != null) return
        mRenderView = renderView
        mEffectProcessor = effectProcessor
        this.mIsFromBottom = mIsFromBottom
        mAnimDir = animDir
        mApplyCamSprite = applyCamSprite
        buildStyleList()
    }

    private fun applyStyle(styleIndex: Int) {
        // Nothing is applied until bindRenderView has stored both the processor and the apply
        // function.
        val ep = mEffectProcessor ?: return
        val apply = mApplyCamSprite ?: return
        val spriteDir = if (mIsFromBottom) "sprite_bottom_cam" else "sprite_top_cam"
        // mAnimDir is prefixed without adding a separator, so it must end with one. For example,
        // with the bottom set and style 3 the front file resolves to mAnimDir +
        // sprite_bottom_cam/sprite_cam_front/img_cam_3.png.
        val frontDir = "${mAnimDir}$spriteDir/sprite_cam_front/"
        val rearDir = "${mAnimDir}$spriteDir/sprite_cam_back/"
        val frontFile = "img_cam_${styleIndex}.png"
        val rearFile = "img_cam_${styleIndex}.png"
        // The two apply calls are handed to the render view's processing queue rather than run
        // here, and a render is requested right after.
        mRenderView?.addToProcessingQueue {
            apply.invoke(ep, "sprite_cam_front", frontFile, frontDir)
            apply.invoke(ep, "sprite_cam_back", rearFile, rearDir)
        }
        mRenderView?.requestRender()
    }

    private fun buildStyleList() {
        val list = linearLayout ?: return
        list.removeAllViews()
        selectedView = null

        // 定义风格列表：图标名称、对应的 style/sprite 序号
        data class StyleItem(val iconResName: String, val frameIndex: Int)

        // Icons and frame numbers differ per set. Bottom item k uses common_drawer_item_phone_lck
        // with frame k, while top item k uses common_drawer_item_phone_ck with frame k-1, so the
        // top set's first item maps to img_cam_0.png.
        val items = if (mIsFromBottom) {
            (1..5).map { StyleItem("common_drawer_item_phone_lc$it", it) }
        } else {
            (1..9).map { StyleItem("common_drawer_item_phone_c$it", it - 1) }
        }

        for (item in items) {
            // This lambda only moves the highlight. The style itself is applied by the click
            // listener in createStyleItemView after the lambda returns.
            val itemView = createStyleItemView(item.iconResName, item.frameIndex) { selected, _ ->
                val prev = selectedView
                if (prev != null) updateItemSelection(prev, false)
                updateItemSelection(selected, true)
                selectedView = selected
            }
            list.addView(itemView)
        }

        // Posting defers the default selection until the queued message runs, after the row has
        // been filled. The value passed to applyStyle equals the first item's frame number: 1 for
        // the bottom set and 0 for the top set.
        list.post {
            if (list.childCount > 0) {
                val firstView = list.getChildAt(0)
                updateItemSelection(firstView, true)
                selectedView = firstView
                applyStyle(if (mIsFromBottom) 1 else 0)
            }
        }
    }

    private fun createStyleItemView(
        iconResName: String,
        frameIndex: Int,
        onClick: (View, Int) -> Unit
    ): View {
        val itemSize = dpToPx(66)
        val itemVSize = dpToPx(80)
        val iconSize = dpToPx(52)
        val spacing = dpToPx(14)

        val container = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(itemSize, itemVSize).apply {
                marginEnd = spacing
            }
            setBackgroundResource(R.drawable.medialib_bg_item_unselected)
        }

        val iconView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
                // Centres the icon in its cell: (66-52)/2 = 7dp side margins and (80-52)/2 = 14dp
                // top and bottom margins, each truncated to pixels.
                val margin = (itemSize - iconSize) / 2
                val marginV = (itemVSize - iconSize) / 2
                setMargins(margin, marginV, margin, marginV)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12).toFloat())
                }
            }
            // 加载资源图标
            val resId = resources.getIdentifier(iconResName, "drawable", context.packageName)
            if (resId != 0) setImageResource(resId)
        }
        container.addView(iconView)

        // No same-item check is made, so tapping the highlighted item again re-applies its style
        // and requests another render.
        container.setOnClickListener {
            onClick.invoke(container, frameIndex)
            applyStyle(frameIndex)
        }
        return container
    }

    /**
     * Multiplies by the display density and truncates toward zero, so 14dp at density 2.75 gives
     * 38px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Builds the scroller and the empty row once at construction. buildStyleList fills that row
     * only after bindRenderView.
     */
    private fun initView() {
        // 创建水平滚动视图
        val scrollView = HorizontalScrollView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            isHorizontalScrollBarEnabled = false
        }

        // 创建水平布局容器
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dpToPx(24), dpToPx(16), dpToPx(16), dpToPx(16))
        }
        linearLayout = layout

        // 添加到滚动视图
        scrollView.addView(layout)
        addView(scrollView)
    }

    private fun updateItemSelection(view: View, isSelected: Boolean) {
        view.setBackgroundResource(
            if (isSelected) R.drawable.medialib_bg_item_selected
            else R.drawable.medialib_bg_item_unselected
        )
    }
}
