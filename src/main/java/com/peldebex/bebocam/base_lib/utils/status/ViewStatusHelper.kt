package com.peldebex.bebocam.base_lib.utils.status

import android.os.Bundle

/**
 * Saves and restores the view state an activity registers it for; a page subclasses it with what
 * it keeps.
 */
open class ViewStatusHelper {
    open fun onRestoreInstanceStatus(savedInstanceState: Bundle?) {}

    open fun onSaveInstanceState(outState: Bundle) {}
}
