/*
 * Lazily hands out the activity's default view-model factory, read at each invoke rather than at
 * construction.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
