/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's store.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer1(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
