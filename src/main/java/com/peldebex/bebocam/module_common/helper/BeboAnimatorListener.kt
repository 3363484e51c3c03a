package com.peldebex.bebocam.module_common.helper

import android.animation.Animator

/**
 * An AnimatorListener with empty callbacks, so a subclass overrides only the ones it needs.
 */
open class BeboAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
