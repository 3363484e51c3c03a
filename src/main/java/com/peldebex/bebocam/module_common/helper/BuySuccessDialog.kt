/*
 * Shows the purchase-success dialog at most once, guarded by the manager's isDifferentDialogShow
 * flag. The different-openid dialog shares that flag, so it blocks this one too.
 */
package com.peldebex.bebocam.module_common.helper

import androidx.appcompat.app.AppCompatActivity
import com.peldebex.bebocam.module_common.ui.CommonDoubleBtnDialog
import com.peldebex.bebocam.module_common.ui.DialogType
import com.peldebex.bebocam.module_common.ui.SubscribeActivity

fun InlandPayManager.showBuySuccessDialog(activity: AppCompatActivity) {
    if (isDifferentDialogShow) {
        return
    }
    // The dialog callback closes the page only when the host is a SubscribeActivity.
    CommonDoubleBtnDialog(DialogType.BUY_SUCCESS) {
        if (activity is SubscribeActivity) {
            activity.closeActivity("")
        }
    }.showNow(activity.supportFragmentManager, "CommonDoubleBtnDialog")
    isDifferentDialogShow = true
}
