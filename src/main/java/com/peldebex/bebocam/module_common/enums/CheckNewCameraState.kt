/*
 * Wraps one Boolean state flag, compared by value as a data class.
 */
package com.peldebex.bebocam.module_common.enums

data class CheckNewCameraState(val state: Boolean)
