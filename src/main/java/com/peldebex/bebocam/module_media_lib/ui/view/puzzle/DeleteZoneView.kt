/*
 * Builds the bottom delete area shown while a collage item is dragged. It is a dark panel with a
 * hint line and a rounded button whose fill and icon switch together between a normal and a hit
 * state. All children are laid out once in init, and the view starts INVISIBLE. show resets the
 * highlight, and setHighlight is meant to be called as the drag moves over or off the button.
 * buttonScreenRect gives drag code the button's on-screen bounds for hit testing and returns null
 * whenever the zone is not VISIBLE.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_media_lib.R

/**
 * 拖拽编辑时的底部删除区。
 *
 * - 背景色 `#201E22`
 * - 「拖拽到此删除」提示文本(底部)
 * - 底部水平居中的圆角按钮,默认 `#29272B`,命中 `#F35836`
 * - 图标随状态换图:normal / select(中心 28×28dp)
 *
 * 用法:
 *   - `show()` 显示 + 复位高亮
 *   - `setHighlight(activated)` 切换高亮
 *   - `buttonScreenRect()` 给命中判定用
 *   - `hide()` 隐藏
 */
class DeleteZoneView(context: Context) : FrameLayout(context) {

    private val normalBg = Color.parseColor("#29272B")
    private val selectBg = Color.parseColor("#F35836")

    /**
     * One drawable instance is kept so setHighlight can recolor the button in place instead of
     * building a new background.
     */
    private val buttonBg = GradientDrawable().apply {
        cornerRadius = dp2px(16f)
        setColor(normalBg)
    }
    private val button = FrameLayout(context).apply {
        background = buttonBg
    }
    private val icon = ImageView(context).apply {
        setImageResource(R.drawable.medialib_collage_delete_icon_normal)
    }

    init {
        setBackgroundColor(Color.parseColor("#201E22"))
        visibility = INVISIBLE

        // 底部提示文本
        addView(
            TextView(context).apply {
                setText(R.string.medialib_collage_drag_delete)
                textSize = 11f
                setTextColor(colorAlpha("#D0D1DC", 0.4f))
                gravity = Gravity.CENTER
            },
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            ).apply { bottomMargin = dp2px(14f).toInt() },
        )

        // 按钮
        button.addView(
            icon,
            LayoutParams(dp2px(28f).toInt(), dp2px(28f).toInt(), Gravity.CENTER),
        )
        addView(
            button,
            LayoutParams(dp2px(245f).toInt(), dp2px(64f).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                // The button sits 40dp above the bottom while the hint sits 14dp above it, so the
                // text lies in the gap below the 64dp-tall button.
                bottomMargin = dp2px(40f).toInt()
            },
        )
    }

    /**
     * Keeps the hex color's RGB but replaces its alpha with the given fraction, e.g. 0.4f gives
     * (0.4f * 255).toInt() = 102.
     */
    private fun colorAlpha(hex: String, alpha: Float): Int {
        val base = Color.parseColor(hex)
        return Color.argb(
            (alpha * 255).toInt(),
            Color.red(base), Color.green(base), Color.blue(base),
        )
    }

    /** 显示删除区(默认正常态) */
    fun show() {
        visibility = VISIBLE
        // Resets the state so a hit color left over from an earlier drag is not shown when the
        // zone reappears.
        setHighlight(false)
    }

    fun hide() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        visibility = INVISIBLE
    }

    fun setHighlight(activated: Boolean) {
        buttonBg.setColor(if (activated) selectBg else normalBg)
        icon.setImageResource(
            if (activated) R.drawable.medialib_collage_delete_icon_select
            else R.drawable.medialib_collage_delete_icon_normal,
        )
    }

    /**
     * 删除按钮在屏幕坐标系的 RectF,不可见时返回 null。
     */
    fun buttonScreenRect(): android.graphics.RectF? {
        // A hidden zone yields null, so drops cannot register a hit while it is not shown.
        if (visibility != VISIBLE) return null
        val loc = IntArray(2)
        // The rect is the button's top-left in screen pixels plus its laid-out size; e.g. at (100,
        // 1800) with 3x density, 245dp×64dp gives (100, 1800, 835, 1992).
        button.getLocationOnScreen(loc)
        return android.graphics.RectF(
            loc[0].toFloat(),
            loc[1].toFloat(),
            (loc[0] + button.width).toFloat(),
            (loc[1] + button.height).toFloat(),
        )
    }
}
