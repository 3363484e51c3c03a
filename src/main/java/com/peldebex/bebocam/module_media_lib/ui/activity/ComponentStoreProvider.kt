/*
 * Returns the activity's view-model store on each invoke, serving as a lazy store supplier.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
