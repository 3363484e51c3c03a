package com.peldebex.bebocam.base_lib.mvvm.v

import androidx.viewbinding.ViewBinding

/**
 * The setup steps a base page runs in order once its binding exists.
 */
interface FrameView<VB : ViewBinding> {
    fun initView(binding: VB)

    fun initObserve()

    fun initRequestData()
}
