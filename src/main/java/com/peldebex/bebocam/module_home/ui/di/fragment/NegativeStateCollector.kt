package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_home.enums.NegativeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector is contravariant, so this nullable collector also accepts a non-null StateFlow.
 */
class NegativeStateCollector : FlowCollector<NegativeState?> {
    // Values are received but not acted on.
    override suspend fun emit(value: NegativeState?) {
    }
}
