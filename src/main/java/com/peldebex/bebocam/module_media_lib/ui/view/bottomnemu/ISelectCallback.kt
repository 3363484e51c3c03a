package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel

/**
 * Only the callback and its setter must be implemented; the other hooks do nothing unless
 * overridden.
 */
interface ISelectCallback {
    fun setCallBack(callback: (SelectData) -> Unit)
    var callback: ((SelectData) -> Unit)?

    fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView,
        rootView: ConstraintLayout,
        viewModel: EditMediaViewModel
    ) {
    }

    fun dispatchVipState(isVip: Boolean) {
    }

    fun queryEffectComplete() {
    }

    fun filmChange(filmName: String) {
    }
}
