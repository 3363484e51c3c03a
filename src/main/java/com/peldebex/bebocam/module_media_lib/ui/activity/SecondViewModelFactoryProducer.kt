/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, reading
 * it again on every invoke call.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
