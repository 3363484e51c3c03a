package com.peldebex.bebocam.base_lib.utils

import android.view.animation.Animation

/**
 * An animation listener whose callbacks do nothing until overridden.
 */
open class LFAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
