/*
 * Five constants; declaration order fixes each ordinal, with UNLOCK at 0.
 */
package com.peldebex.bebocam.module_home.enums

enum class CameraStatus {
    UNLOCK,
    LOCK,
    FREEUNLOCK,
    USING,
    TOUSE
}
