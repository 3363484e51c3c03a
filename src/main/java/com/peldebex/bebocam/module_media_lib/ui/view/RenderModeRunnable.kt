/*
 * Runnable that sets the manager's render view back to render mode 1, queued after the 3D shake
 * effect.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

class RenderModeRunnable(private val manageView: EditaBottomMenuManageView) :
    Runnable {
    override fun run() {
        // 恢复连续渲染
        manageView.mRenderView.renderMode = 1
    }
}
