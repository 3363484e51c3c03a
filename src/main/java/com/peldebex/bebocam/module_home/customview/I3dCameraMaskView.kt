/*
 * A mask overlay that inflates its layout into itself and forwards taps on its icon to
 * onInfoClickListener, which the host assigns after construction. While that listener is null, a
 * tap does nothing.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_home.databinding.HomeCamera3dMaskViewBinding

class I3dCameraMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: HomeCamera3dMaskViewBinding

    init {
        initView()
    }

    var onInfoClickListener: (() -> Unit)? = null
    private fun initView() {
        mBinding = HomeCamera3dMaskViewBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.homeCamera3dMaskIc.setOnClickListener {
            onInfoClickListener?.invoke()
        }
    }

}
