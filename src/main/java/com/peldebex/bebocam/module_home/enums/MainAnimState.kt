/*
 * Two constants, START then END, with no fields or methods.
 */
package com.peldebex.bebocam.module_home.enums

enum class MainAnimState {
    START,
    END
}
