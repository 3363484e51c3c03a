/*
 * Opens the subscription screen, tagged with the every-day purchase source, unless the activity is
 * already finishing.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity

internal class StartSubscribeAction(
  private val mainActivity: MainActivity,
) : () -> Unit {
  override fun invoke() {
    // Checked when invoked, not when the action is built.
    if (!(mainActivity.isFinishing())) {
      // the second parameter keeps its default value
      SubscribeActivity.Companion.start(mainActivity, from = BuySuccessFrom.EVERY_DAY);
    }
  }
}
