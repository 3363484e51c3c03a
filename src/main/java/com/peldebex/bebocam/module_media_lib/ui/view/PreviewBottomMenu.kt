/*
 * A bottom confirmation panel, built as a MotionLayout, that inflates its own layout and reports
 * which of its two buttons was tapped. The left button calls the listener with false and the right
 * with true; the listener is read at click time, so it can be set with clickListener after
 * construction. setMenuContentText fills in the title, description and button texts, defaulting to
 * delete-confirmation strings, and records menuType so callers can tell which action the menu
 * currently represents.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibPreviewBottomMenuBinding

class PreviewBottomMenu : MotionLayout {

    constructor(context: Context) : this(context, null)

    /**
     * Passes a default style attribute of 0; the one-argument constructor goes through here.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        nGetStyleAttr: Int
    ) : super(context, attributeSet, nGetStyleAttr)

    /**
     * Declared before the init block on purpose: Kotlin runs initializers in order, so a later =
     * null would wipe out the binding set in initView.
     */
    private var mMenuBinding: MedialibPreviewBottomMenuBinding? = null
    private var isShow = false
    private var mListener: ((Boolean) -> Unit)? = null
    var menuType: BottomMenuType = BottomMenuType.DELETE
    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    init {
        initView()
    }

    enum class BottomMenuType {
        DELETE,
        SAVE,
        BACK,
        RESET
    }

    private fun initView() {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.medialib_preview_bottom_menu, this, true)
        // Layout is attached to this view itself, so the binding wraps this view's children.
        mMenuBinding = MedialibPreviewBottomMenuBinding.bind(root)
        mMenuBinding?.tvBottomMenuLeftTxt?.setOnClickListener {
            mListener?.invoke(false)
        }
        mMenuBinding?.tvBottomMenuRightTxt?.setOnClickListener {
            mListener?.invoke(true)
        }
    }

    fun setMenuContentText(
        title: String = getString(CommonR.string.common_home_delete),
        leftText: String = getString(CommonR.string.common_cancel),
        rightText: String = getString(CommonR.string.common_home_delete),
        descText: String = getString(CommonR.string.common_home_comfirm_delete),
        backgroundRes: Int = -1,
        textColorRes: Int = CommonR.color.common_color_000000,
        menuTye: BottomMenuType = BottomMenuType.DELETE
    ) {

        mMenuBinding?.tvBottomMenuTitle?.text = title
        mMenuBinding?.tvBottomMenuLeftTxt?.text = leftText
        mMenuBinding?.tvBottomMenuDesc?.text = descText
        mMenuBinding?.tvBottomMenuRightTxt?.text = rightText
        mMenuBinding?.tvBottomMenuRightTxt?.setTextColor(ContextCompat.getColor(context,textColorRes))
        // -1 表示不设置背景
        if (backgroundRes != -1) {
            mMenuBinding?.tvBottomMenuRightTxt?.background = ContextCompat.getDrawable(context,backgroundRes)
        }
        // Only stored; setting it does not change any text or style.
        this.menuType = menuTye
    }

    fun clickListener(listener: (Boolean) -> Unit) {
        mListener = listener
    }
}
