package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when it gives any, else the host activity's default extras.
class MainCameraFragmentExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Called lazily when the view model is first requested, not when this object is built.
     */
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
