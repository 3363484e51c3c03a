/*
 * Supplies CreationExtras for ViewModel creation: the supplied producer's result when that
 * producer exists, otherwise the activity's default creation extras.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondViewModelExtrasProducer(
    private val extrasProducer: (()-> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
