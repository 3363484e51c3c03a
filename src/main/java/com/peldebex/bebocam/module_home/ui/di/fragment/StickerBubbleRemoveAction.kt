/*
 * Action that calls stopAnimAndGoneView on the sticker bubble, then removes the bubble from the
 * main camera root view.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class StickerBubbleRemoveAction(private val fragment: MainCameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.mSeStickerBubble.stopAnimAndGoneView();
        fragment.mBinding.mainCameraRoot.removeView(fragment.mSeStickerBubble)
    }

}
