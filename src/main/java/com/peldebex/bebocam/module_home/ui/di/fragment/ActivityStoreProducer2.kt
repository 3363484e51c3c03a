/*
 * Same lookup as ActivityStoreProducer: gives the host activity's ViewModelStore, throwing if the
 * fragment is detached.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
