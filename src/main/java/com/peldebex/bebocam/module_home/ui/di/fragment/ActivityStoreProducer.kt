/*
 * Returns the host activity's ViewModelStore, so view models created through it live at activity
 * scope.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
