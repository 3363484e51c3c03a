/*
 * Names the two capture modes, picture and video, in that order.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

enum class CaptureMode {
    PICTURE,
    VIDEO
}
