/*
 * Decides, over a list of selected paths, whether confirming is allowed and whether another path
 * fits under the cap.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

internal object SelectionLogic {
    fun canConfirm(current: List<String>, maxSelectable: Int): Boolean {
        return current.isNotEmpty() && current.size == maxSelectable
    }

    fun canConfirmRange(current: List<String>, minSelectable: Int, maxSelectable: Int): Boolean {
        // With min 1 and max 3, one to three items pass; with min 0, exactly max items are needed.
        return if (minSelectable > 0) {
            current.size in minSelectable..maxSelectable
        } else {
            canConfirm(current, maxSelectable)
        }
    }

    /**
     * Returns the list unchanged once full, and does not check for duplicates.
     */
    fun add(current: List<String>, path: String, maxSelectable: Int): List<String> {
        return if (current.size < maxSelectable) {
            current + path
        } else {
            current
        }
    }
}
