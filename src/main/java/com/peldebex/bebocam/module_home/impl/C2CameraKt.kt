/*
 * Maps a camera style key to a new ICameraStyle for that model, so each call builds a fresh
 * object. Keys are matched exactly and case-sensitively, and the 3D model is keyed "3D1" rather
 * than by its enum name.
 */
@file:JvmName("C2CameraKt")

package com.peldebex.bebocam.module_home.impl

fun getCameraStyle(style: String): ICameraStyle {
    // Any key not listed here, including an empty string or a lowercase name, silently gives a
    // C2Camera.
    return when (style) {
        "C1" -> C1Camera()
        "C2" -> C2Camera()
        "C3" -> C3Camera()
        "C4" -> C4Camera()
        "C5" -> C5Camera()
        "C6" -> C6Camera()
        "C7" -> C7Camera()
        "C8" -> C8Camera()
        "C9" -> C9Camera()
        "3D1" -> I3D1Camera()
        "CM1" -> CM1Camera()
        "FP1" -> FP1Camera()
        "BW1" -> BW1Camera()
        "BW2" -> BW2Camera()
        "DE1" -> DE1Camera()
        "DE2" -> DE2Camera()
        "LC1" -> LC1Camera()
        "LC2" -> LC2Camera()
        "LC3" -> LC3Camera()
        "LC4" -> LC4Camera()
        "LC5" -> LC5Camera()
        "SC1" -> SC1Camera()
        "SC2" -> SC2Camera()
        "SC3" -> SC3Camera()
        "SE1" -> SE1Camera()
        "SE2" -> SE2Camera()
        else -> C2Camera()
    }
}
