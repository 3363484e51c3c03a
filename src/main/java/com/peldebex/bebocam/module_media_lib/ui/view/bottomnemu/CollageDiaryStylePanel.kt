/*
 * Shows a horizontally scrolling row of four diary style thumbnails and reports which one the user
 * taps. The constructor builds the scroller and its inner row once, but the row stays empty until
 * bind stores the starting style and the listener and fills it. Each tap moves the selected
 * background from the previous item to the tapped one, records the style number and passes it to
 * the listener. Tapping the item that is already selected does nothing.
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

import com.peldebex.bebocam.module_media_lib.R

@StabilityInferred(parameters = 0)
class CollageDiaryStylePanel : ConstraintLayout {

    /**
     * Listener set by bind. It receives the 1-based style number of a newly tapped item and stays
     * null until bind runs.
     */
    private var mOnSelect: ((Int) -> Unit)? = null
    private var linearLayout: LinearLayout? = null
    /**
     * The item whose background currently shows as selected, or null before the row is filled. The
     * click handler compares against it by identity so that repeat taps are ignored.
     */
    private var selectedView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    // 当前选中的风格，取值 1..4
    private var mSelectedStyle = 1

    fun bind(defaultStyle: Int, onSelect: (Int) -> Unit) {
        // Out-of-range starting values are clamped, so 0 selects style 1 and 7 selects style 4.
        // This way buildStyleList always highlights exactly one item.
        mSelectedStyle = defaultStyle.coerceIn(1, 4)
        mOnSelect = onSelect
        // Calling bind again rebuilds the whole row and replaces the listener.
        buildStyleList()
    }

    private fun buildStyleList() {
        // The row is created in initView during construction, so this return only matters if that
        // has not run.
        val list = linearLayout ?: return
        // Clearing the old children and selectedView first lets repeated bind calls rebuild
        // without leftover items or a stale highlight.
        list.removeAllViews()
        selectedView = null
        val total = 4

        for (i in 1..total) {
            // Icons are looked up by name, so style i uses drawable medialib_diary_style_i. If
            // that drawable is missing, the item simply has no image and nothing fails.
            val itemView = createStyleItemView(
                "medialib_diary_style_$i",
                styleIndex = i
            )
            list.addView(itemView)

            // Only the item matching the clamped starting style is highlighted here, and the
            // listener is not invoked for this initial selection.
            if (i == mSelectedStyle) {
                updateItemSelection(itemView, true)
                selectedView = itemView
            }
        }
    }

    private fun createStyleItemView(
        iconResName: String,
        styleIndex: Int
    ): View {
        // Sizes are converted from dp each time an item is created, and dpToPx truncates, so 66dp
        // at density 1.5 gives 99px.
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
                // Centres the icon inside its cell. With a 66dp by 80dp cell and a 52dp icon, the
                // margins are 7dp left and right and 14dp top and bottom.
                val margin = (itemSize - iconSize) / 2
                val marginV = (itemVSize - iconSize) / 2
                setMargins(margin, marginV, margin, marginV)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            // clipToOutline together with the custom outline rounds the icon corners to 12dp. The
            // rectangle is taken from the view's current size each time the outline is queried.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12).toFloat())
                }
            }
            val resId = resources.getIdentifier(iconResName, "drawable", context.packageName)
            if (resId != 0) setImageResource(resId)
        }
        container.addView(iconView)

        container.setOnClickListener {
            // A repeat tap on the current item neither changes backgrounds nor fires the listener.
            if (selectedView == container) return@setOnClickListener
            val prev = selectedView
            if (prev != null) {
                updateItemSelection(prev, false)
            }
            updateItemSelection(container, true)
            selectedView = container
            mSelectedStyle = styleIndex

            mOnSelect?.invoke(styleIndex)
        }
        return container
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun updateItemSelection(view: View, isSelected: Boolean) {
        view.setBackgroundResource(
            if (isSelected) R.drawable.medialib_bg_item_selected
            else R.drawable.medialib_bg_item_unselected
        )
    }

    // region #init List
    private fun initView() {
        // The row sits inside a horizontal scroller pinned to the panel's top-start corner, so
        // items wider than the panel can be scrolled to. The scrollbar is hidden.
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

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dpToPx(24), dpToPx(16), dpToPx(16), dpToPx(16))
        }
        // Kept so that buildStyleList can clear and refill the row later.
        linearLayout = layout

        scrollView.addView(layout)
        addView(scrollView)
    }
    // endregion
}
