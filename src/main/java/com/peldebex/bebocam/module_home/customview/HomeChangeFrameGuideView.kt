/*
 * A guide overlay with a close icon, a save switch and a VIP icon that reports user actions as
 * integer codes through the single callback given to setOnClickListener: 0 for dismiss, 1 and 2
 * for the switch turning on and off. setSaveState decides whether the switch or the VIP icon is
 * shown, and the VIP icon opens the subscribe screen directly instead of going through the
 * callback.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeChangeFrameGuideViewLayoutBinding

class HomeChangeFrameGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: HomeChangeFrameGuideViewLayoutBinding

    init {
        initView()
    }

    fun initView() {

        mBinding =
            HomeChangeFrameGuideViewLayoutBinding.bind(
                inflate(
                    context,
                    R.layout.home_change_frame_guide_view_layout, this
                )
            )

        mBinding.guideViewCloseIv.setOnClickListener {
            // Code 0 is the dismiss signal, also sent when the root is tapped.
            mClickListener?.invoke(0)
        }

        // 1 = switched on, 2 = switched off
        mBinding.settingFunctionItemFunctionValueSwitch.setOnCheckedChangeListener { _, b ->
            mClickListener?.invoke(if (b) 1 else 2)
        }

        // Tapping anywhere on the overlay outside the child controls also reports 0, so the whole
        // overlay acts as a dismiss area.
        mBinding.root.setOnClickListener {
            mClickListener?.invoke(0)
        }

        mBinding.settingFunctionItemVipIcon.setOnClickListener {
            SubscribeActivity.start(context, from = BuySuccessFrom.SAVE_AFTER_TAKE_PHOTO)
        }

    }

    /**
     * This initializer runs after the init block, so the listener always starts as null, and the
     * click lambdas read it only when a click happens.
     */
    private var mClickListener: ((Int) -> Unit)? = null
    fun setOnClickListener(listener: (Int) -> Unit) {
        this.mClickListener = listener
    }


    /**
     * Setting isChecked to a different value fires the checked-change listener, so the callback
     * receives 1 or 2 here just as if the user had toggled the switch.
     */
    fun setSaveState(saveState: Boolean, isVip: Boolean) {
        if (isVip) {
            mBinding.settingFunctionItemFunctionValueSwitch.isChecked = saveState
        }
        mBinding.settingFunctionItemFunctionValueSwitch.visibility(isVip)
        mBinding.settingFunctionItemVipIcon.visibility(!isVip)
    }

}
