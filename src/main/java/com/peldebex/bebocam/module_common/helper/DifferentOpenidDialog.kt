/*
 * Shows a two-button dialog when the paying openid differs from the signed-in account. Confirming
 * binds the openid on the main thread through the manager's coroutine scope. Declining returns to
 * the main activity, posts a change-account logout event and shows a centered toast. The shared
 * isDifferentDialogShow flag is set before the dialog is shown, which blocks repeat calls and the
 * purchase-success dialog.
 */
package com.peldebex.bebocam.module_common.helper

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.ActivityStackManager
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.toastViewCenter
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.enums.LogoutType
import com.peldebex.bebocam.module_common.ui.CommonDoubleBtnDialog
import com.peldebex.bebocam.module_common.ui.DialogType
import kotlinx.coroutines.launch

internal fun InlandPayManager.showDifferentOpenidDialog(context: Activity) {
    // Callers must pass an AppCompatActivity, because any other Activity makes this cast throw.
    val activity = context as AppCompatActivity
    if (isDifferentDialogShow) {
        return
    }
    isDifferentDialogShow = true
    val dialog: CommonDoubleBtnDialog =
        CommonDoubleBtnDialog(DialogType.DIFFERENT_OPENID) {
            if (it) {
                coroutineScope.launch(Dispatchers.Main) {
                    bindOpenid()
                }
            } else {
                ActivityStackManager.backToMainActivity()
                EventBusUtils.postEvent(LogoutType.CHANGE_ACCOUNT)
                // The toast layout is inflated with no parent, and its root must be a TextView for
                // the cast to succeed.
                toastViewCenter((LayoutInflater.from(activity).inflate(R.layout.common_toast_center_view_preview, null) as TextView)
                    .apply { text = BeboBaseApplication.context.getString(R.string.common_logout_and_login_change_account) })
            }
        }
    dialog.showNow(activity.supportFragmentManager, "CommonDoubleBtnDialog")
}
