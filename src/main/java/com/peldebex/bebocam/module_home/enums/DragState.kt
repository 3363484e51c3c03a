/*
 * Three constants; declaration order fixes each ordinal, START first.
 */
package com.peldebex.bebocam.module_home.enums

enum class DragState {
    START,
    END,
    NORMAL
}
