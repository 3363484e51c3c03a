/*
 * Supplies CreationExtras for a view model: the given producer's result when a producer exists and
 * it returns non-null, otherwise the host activity's default extras.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val retVal = extrasProducer()
            if (retVal != null) return retVal
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
