/*
 * Holds a mutable x and y as floats, each defaulting to zero.
 */
package com.peldebex.bebocam.module_common.customview

class MyPoint(var x: Float = 0f, var y: Float = 0f)
