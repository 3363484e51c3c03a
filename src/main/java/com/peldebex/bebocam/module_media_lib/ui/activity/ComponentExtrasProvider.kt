/*
 * Supplies view-model creation extras on demand: the given producer's extras when one is passed,
 * otherwise the activity's default extras.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ComponentExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
