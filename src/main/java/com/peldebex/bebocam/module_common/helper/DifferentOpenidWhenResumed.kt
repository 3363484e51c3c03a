/*
 * Shows the different-openid dialog each time the activity resumes. The activity supplies the
 * lifecycle, and context is handed to the dialog.
 */
package com.peldebex.bebocam.module_common.helper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun InlandPayManager.showDifferentOpenidWhenResumed(
    activity: AppCompatActivity,
    context: Activity
) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        showDifferentOpenidDialog(context)
    }
}
