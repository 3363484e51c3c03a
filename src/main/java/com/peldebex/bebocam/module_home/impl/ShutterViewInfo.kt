/*
 * Holds the shutter placement plus an optional background placement, which is null by default.
 */
package com.peldebex.bebocam.module_home.impl

data class ShutterViewInfo @JvmOverloads constructor(val shutterView: ViewInfo, val bgView: ViewInfo? = null)
