/*
 * Inflates a bubble layout into this ConstraintLayout; a tap on its root posts
 * OpenDrawerEvent(true, "FP1") through EventBusUtils. setIconAndText fills the icon and label, and
 * it relies on mBinding, which is assigned during construction.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.bean.OpenDrawerEvent
import com.peldebex.bebocam.module_common.databinding.CommonLayoutNewNegativeBubbleBinding

class NewNegativeBubble : ConstraintLayout {

    private lateinit var mBinding: CommonLayoutNewNegativeBubbleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Passing true attaches the inflated views as children of this layout.
        mBinding =
            CommonLayoutNewNegativeBubbleBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.root.setOnClickListener {
            EventBusUtils.postEvent(OpenDrawerEvent(true, "FP1"))
        }
    }

    /**
     * imageRes is a drawable resource id; text replaces the label as given.
     */
    fun setIconAndText(imageRes: Int, text: String) {
        mBinding.commonLayoutNewNegativeImg.setImageResource(imageRes)
        mBinding.commonLayoutNewNegativeName.text = text
    }
}
