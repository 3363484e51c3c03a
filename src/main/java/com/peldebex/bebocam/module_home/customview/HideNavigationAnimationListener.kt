/*
 * Given animation progress v, moves the media-library background image toward the parent's
 * horizontal center and up by allH, scaled by v.
 */
package com.peldebex.bebocam.module_home.customview

/**
 * 导航按钮剪影的隐藏动画
 */
class HideNavigationAnimationListener(
    private val view: BeboBottomNavigationView,
    private val parentCenter: Int,
    private val allH: Int
) : (Float) -> Unit {
    override fun invoke(v: Float) {
        val imgCenter =
            view.mBinding.imgBottomNavigationMediaLibBg.right - view.mBinding.imgBottomNavigationMediaLibBg.width / 2
        // Uses layout bounds, which translation does not change, so each call sets an absolute
        // offset. For example, parentCenter 540, right 200 and width 100 give imgCenter 150 and
        // tranX 390, so at v 0.5 the image moves 195 px right.
        val tranX = parentCenter - imgCenter
        view.mBinding.imgBottomNavigationMediaLibBg.translationX = tranX * v
        view.mBinding.imgBottomNavigationMediaLibBg.translationY = -allH.toFloat() * v
    }
}
