/*
 * Hands out the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws if the fragment is detached at that point.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
