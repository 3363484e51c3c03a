/*
 * Animator listener that clears the focus-point animation when it ends. It then asks the root view
 * to run RemoveFocusViewRunnable 200 ms later.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.animation.Animator
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener

internal class FocusAnimatorListener(private val fragment: MainCameraFragment) : BeboAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.focusPointMotion.clearAnimation()
        fragment.mBinding.root.postDelayed(RemoveFocusViewRunnable(fragment), 200L)
    }
}
