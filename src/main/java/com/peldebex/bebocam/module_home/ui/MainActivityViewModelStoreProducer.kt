package com.peldebex.bebocam.module_home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore] of the given [activity].
 */
public class MainActivityViewModelStoreProducer(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  /**
   * ViewModels are scoped to the activity's store and survive its configuration changes.
   */
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
