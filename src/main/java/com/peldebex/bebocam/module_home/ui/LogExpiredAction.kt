/*
 * Stateless action that writes one debug log line under tag isVipState.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log

internal object LogExpiredAction : () -> Unit {
  public override fun invoke() {
    Log.d("isVipState", "后台返回到期")
  }
}
