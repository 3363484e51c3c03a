/*
 * Supplies view-model creation extras from an optional producer, else the activity's defaults.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class MainActivityCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * Defaults are used when the producer is absent or when it returns null.
   */
  public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
