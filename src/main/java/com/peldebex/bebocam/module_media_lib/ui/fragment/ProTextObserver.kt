/*
 * Switches between the save button and a locked save icon with a pro text overlay, driven by a
 * Boolean flow collected while the owner is at least CREATED. True shows the save button and
 * removes the text view from the render root. False hides the button, shows the icon and adds the
 * text view below the render view. Failures during collection are printed and end observation.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import kotlinx.coroutines.flow.StateFlow

/** 根据状态切换保存按钮和 pro 提示 */
class ProTextObserver(
    private val fragment: EditMediaFragment,
    private val flow: StateFlow<Boolean?>
) {

    suspend fun observe(owner: LifecycleOwner) {
        runCatching {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { onEach(it) }
            }
        }.onFailure { it.printStackTrace() }
    }

    private suspend fun onEach(data: Boolean?) {
        data?.apply {
            if (this) {
                fragment.mBinding.editMediaSave.visible()
                fragment.mBinding.editMediaSaveLuckIcon.gone()
                fragment.mBinding.editPicBitmapRenderViewRoot.removeView(fragment.getProTextView())
            } else {
                fragment.mBinding.editMediaSave.gone()
                fragment.mBinding.editMediaSaveLuckIcon.visible()

                // A 143 by 40 dp box is centred horizontally by pinning both sides to the parent,
                // and its bottom sits 12 dp above the render view's bottom edge.
                val lp = ConstraintLayout.LayoutParams(
                    dp2px(143f).toInt(),
                    dp2px(40f).toInt())
                lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = fragment.mRenderView.id
                lp.bottomMargin= dp2px(12f).toInt()
                // Both branches call getProTextView(), so the removeView in the true branch only
                // undoes this add if that call returns the same view each time.
                fragment.mBinding.editPicBitmapRenderViewRoot.addView(fragment.getProTextView(),lp)
            }
        }
    }

}
