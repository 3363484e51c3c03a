package com.peldebex.bebocam.module_media_lib.ui.activity

import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import kotlinx.coroutines.flow.StateFlow

private suspend fun CollageEditActivity.observeProFlag(
    owner: LifecycleOwner,
    flow: StateFlow<Boolean?>,
) {
    try {
        // Collection stops when the owner is destroyed; a StateFlow re-delivers its current value
        // whenever collection starts.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { isPro ->
                if (isPro != null) {
                    if (isPro) {
                        mBinding.collageEditSave.visible()
                        mBinding.collageEditSaveLuckIcon.gone()
                        mBinding.collageEditRenderContainer.removeView(proTextView)
                    } else {
                        mBinding.collageEditSave.gone()
                        mBinding.collageEditSaveLuckIcon.visible()
                        // Repeated non-pro values would otherwise add the badge twice, and addView
                        // throws for a child that already has a parent.
                        if (proTextView.parent == null) {
                            // The badge is 143 x 40 dp, centered at the bottom, 12 dp above the
                            // edge.
                            val lp = FrameLayout.LayoutParams(
                                143f.dp2px().toInt(),
                                40f.dp2px().toInt()
                            ).apply {
                                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                bottomMargin = 12f.dp2px().toInt()
                            }
                            mBinding.collageEditRenderContainer.addView(proTextView, lp)
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
