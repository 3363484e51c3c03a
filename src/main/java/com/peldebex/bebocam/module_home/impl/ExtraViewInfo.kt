/*
 * Pairs a built view with the ViewInfo that places it.
 */
package com.peldebex.bebocam.module_home.impl

import android.view.View

data class ExtraViewInfo(val viewInfo: ViewInfo, val view: View)
