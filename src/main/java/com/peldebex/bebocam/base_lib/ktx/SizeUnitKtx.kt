/*
 * Converts dp to px with the system display density, e.g. 2 dp at density 3 gives 6 px.
 */
package com.peldebex.bebocam.base_lib.ktx

import android.content.res.Resources

fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("dp2pxOf")
fun dp2px(value: Float): Float = value.dp2px()
