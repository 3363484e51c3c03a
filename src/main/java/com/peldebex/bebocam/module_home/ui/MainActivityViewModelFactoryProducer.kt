/*
 * Lazy provider that hands back the activity's default view-model factory each time it is invoked.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a [ViewModelProvider.Factory] for [activity].
 */
public class MainActivityViewModelFactoryProducer(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * Read on every call rather than captured at construction.
   */
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
