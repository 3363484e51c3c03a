/*
 * Posts a sticky VIP event, so subscribers that register later still receive the latest state.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.enums.VipStateEvent

internal object VipStateAction : () -> Unit {
  public override fun invoke() {
    EventBusUtils.postStickyEvent(VipStateEvent.VIP)
  }
}
