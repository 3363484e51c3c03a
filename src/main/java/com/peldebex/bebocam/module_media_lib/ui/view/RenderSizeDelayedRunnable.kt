/*
 * Runnable that rebuilds the edit overlays after a layout change. It adds the printer, the eye
 * sticker for eye films and the imported DE picture, then reapplies the 3D shake frame and BNP
 * sticker where the current user's series calls for them. Every choice reads the view model's
 * mPicInfo at the moment it runs.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper

class RenderSizeDelayedRunnable(private val manageView: EditaBottomMenuManageView) : Runnable {
    override fun run() {
        manageView.addPrinter()
        // As when the film is chosen, only eye films carry the eye sticker.
        if (MergerBitmapHelper.get().isEyeFilm(manageView.editViewmodel.mPicInfo.picNegative)) {
            manageView.addEyeSticker()
        }
        manageView.addDeCameraImportPic(manageView.editViewmodel.deCameraImportPicPath)
        //布局变化，处理相框和3d效果在切换布局的时候需要处理
        //记录当前的render mode
        var currentRenderMode = false
        // Only a 3D-series negative in threeDMode 0 with a real frame gets the shake effect. A
        // stand-mode (1) picture skips it.
        if (manageView.editViewmodel.curUser.is3DSeries(manageView.editViewmodel.mPicInfo.picNegative) && manageView.editViewmodel.mPicInfo.threeDMode == 0) {   //3d晃动模式才需要动态相框
            if (!MergerBitmapHelper.get().isNotFrame(manageView.editViewmodel.mPicInfo.picFrameId)) { //相框
                // Saved before apply3DShakeEffect so the earlier render mode can be restored
                // afterwards.
                currentRenderMode =
                    manageView.mRenderView.renderMode == 1     //记住之前是什么播放状态 之后恢复
                manageView.apply3DShakeEffect()
                if (currentRenderMode) {
                    // Queued only when the mode was 1 before. The queued runnable restores it
                    // after the effect is processed, and requestRender forces a frame so that
                    // happens without waiting.
                    manageView.mRenderView.addToProcessingQueue(RenderModeRunnable(manageView))
                    manageView.mRenderView.requestRender()  //直接手动刷新
                }
            }
        }
        // 显示BNP零件
        if (manageView.editViewmodel.curUser
                .isCMSeries(manageView.editViewmodel.mPicInfo.picNegative)
        ) {
            // Converts the stored int mode into a BnpMode for the sticker call. Only CM-series
            // negatives reach this.
            val currentBnpMode = BnpMode.fromValue(
                manageView.editViewmodel.mPicInfo.picBnpMode
            )
            manageView.applyBnpStickerInEdit(currentBnpMode)
        }
    }
}
