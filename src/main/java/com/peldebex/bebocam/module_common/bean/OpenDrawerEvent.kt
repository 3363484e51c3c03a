package com.peldebex.bebocam.module_common.bean

/**
 * Carries whether a drawer should open and the film name it concerns.
 */
data class OpenDrawerEvent(val isOpen: Boolean, val filmName: String)
