/*
 * Shows a one-time subscription prompt after the first picture to users who are not VIP, as an
 * action called with no arguments.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity

/**
 * 首次拍照后的订阅提示
 */
class FirstTakePictureSubscribeAction(
    private val view: BeboBottomNavigationView
) : () -> Unit {
    override fun invoke() {
        checkFirstTakePicture()
    }

    /**
     * 检查是否首次拍照，如果是且是非vip进行订阅提示
     */
    private fun checkFirstTakePicture() {
        // When no push config is loaded, the method returns early and nothing is changed or shown.
        val umengSetting =
            view.mViewModel.curUser.uMengSetting.value as UmengPushConfig? ?: return
        if (!umengSetting.firstTakePicture) {
            return
        }
        // VIP users keep the flag set, so later calls check them again.
        if (view.mViewModel.curUser.isVip) {
            return
        }
        // The flag is cleared and saved before the subscription screen opens, so later calls do
        // not show the prompt again.
        umengSetting.firstTakePicture = false
        view.mViewModel.curUser.changeUmengConfig(umengSetting)
        SubscribeActivity.start(
            view.context,
            from = BuySuccessFrom.FIRST_TAKE_PICTURE
        )
    }
}
