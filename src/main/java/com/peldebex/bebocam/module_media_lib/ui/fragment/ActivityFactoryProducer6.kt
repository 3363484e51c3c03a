/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached when invoked.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
