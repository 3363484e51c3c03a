/*
 * Two constants, OPEN then CLOSE; ordinals follow declaration order.
 */
package com.peldebex.bebocam.module_home.enums

enum class NegativeState {
    OPEN,
    CLOSE
}
