/*
 * Shows an icon-and-text bubble whose text colour, size, icon start margin and content come from
 * the Common_New_User_Bubble styled attributes at construction. startAnim makes it visible and
 * starts an up-down translate animation through startUpDownAnim. stopAnimAndGoneView cancels that
 * animation and hides the view, so it must follow startAnim, because mTranslateAnimation is only
 * assigned there.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.startUpDownAnim
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.HomeNewUserBubbleLayoutBinding

class NewUserBubble : ConstraintLayout {

    /**
     * This value is replaced in the constructor, where the fallback colour is common_color_2B292F.
     */
    private var mTextColor = ContextCompat.getColor(context, R.color.common_color_A9F34B)
    private var mTextSize = 10f
    /**
     * -1 marks that no margin attribute was given, and initView then leaves the icon's layout
     * params alone.
     */
    private var mIcMarginStart = -1f
    private var mContentText: String = ""
    private lateinit var mTranslateAnimation: TranslateAnimation
    lateinit var mBinding: HomeNewUserBubbleLayoutBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Common_New_User_Bubble);
        mTextColor = typedArray.getColor(
            R.styleable.Common_New_User_Bubble_common_text_color,
            ContextCompat.getColor(context, R.color.common_color_2B292F)
        );
        // Read as a plain float and handed to TextView.textSize, which treats it as sp.
        mTextSize = typedArray.getFloat(
            R.styleable.Common_New_User_Bubble_common_text_size,
            10f
        );
        // getDimension returns pixels, so the margin is already converted.
        mIcMarginStart = typedArray.getDimension(
            R.styleable.Common_New_User_Bubble_common_ic_margin_start,
            -1f
        );
        mContentText =
            typedArray.getString(R.styleable.Common_New_User_Bubble_common_content_text) ?: "";
        // Recycled only after every attribute has been read.
        typedArray.recycle()

        initView()
    }

    private fun initView() {
        // With this as root, View.inflate attaches the layout and returns this, and bind then
        // finds the children inside it.
        mBinding =
            HomeNewUserBubbleLayoutBinding.bind(View.inflate(context, R.layout.home_new_user_bubble_layout, this))
        mBinding.tvNewUserBubble.textSize = mTextSize
        mBinding.tvNewUserBubble.text = mContentText
        mBinding.tvNewUserBubble.setTextColor(mTextColor)

        // Only an explicit margin attribute changes the icon constraints, and the margin is
        // truncated to whole pixels.
        if (mIcMarginStart != -1f) {
            val params = mBinding.imgNewUserBubble.layoutParams as ConstraintLayout.LayoutParams
            params.rightToRight = 1
            params.marginStart = mIcMarginStart.toInt()
        }
    }

    fun startAnim() {
        visibility(true)
        mTranslateAnimation = startUpDownAnim()
    }

    fun stopAnimAndGoneView() {
        mTranslateAnimation.cancel()
        visibility(false)
    }

}
