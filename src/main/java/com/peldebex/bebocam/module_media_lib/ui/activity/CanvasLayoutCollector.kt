/*
 * Passes each non-null CollageLayout emitted by a flow to the activity's assembleCanvas; a null
 * emission returns early, so no assembly runs for it.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import com.peldebex.bebocam.module_common.collage.CollageLayout
import kotlinx.coroutines.flow.FlowCollector

internal class CanvasLayoutCollector(private val activity: CollagePuzzleEditActivity) : FlowCollector<CollageLayout?> {
    override suspend fun emit(value: CollageLayout?) {
        // Nothing to assemble without a layout
        val layout = value ?: return
        activity.assembleCanvas(layout)
    }
}
