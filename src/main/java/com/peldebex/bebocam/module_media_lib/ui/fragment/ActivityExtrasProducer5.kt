/*
 * Uses a non-null extrasProducer's result, and otherwise the host activity's default
 * CreationExtras; requireActivity throws if the fragment is detached.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
