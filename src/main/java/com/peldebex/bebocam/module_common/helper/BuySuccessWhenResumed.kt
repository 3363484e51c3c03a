/*
 * Waits until the activity is resumed and shows the purchase-success dialog, repeating on each
 * later resume while suspended.
 */
package com.peldebex.bebocam.module_common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun InlandPayManager.showBuySuccessWhenResumed(activity: AppCompatActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        showBuySuccessDialog(activity)
    }
}
