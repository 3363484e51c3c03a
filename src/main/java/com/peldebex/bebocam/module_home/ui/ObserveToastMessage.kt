/*
 * Shows each non-null flow value as a centered toast on the activity's root view while the
 * lifecycle is at least CREATED.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.ktx.showCenterToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> MainActivity.observeToastMessage(
  lifecycleOwner: LifecycleOwner,
  flow: Flow<T>
) {
  lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // collectLatest cancels an unfinished toast step once a newer value arrives.
    flow.collectLatest {
      it?.let { s ->
        try {
          // A value that is not a String fails the cast and is printed and skipped.
          this@observeToastMessage.mBinding.root.showCenterToast(s as String)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }
}
