@file:JvmName("PreviewMediaAdapterKt")

package com.peldebex.bebocam.module_media_lib.adapter

import android.os.Build

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector

// Device names that are treated as Spreadtrum devices
private val SPRD_DEVICE_BLOCKLIST = setOf(
    "RE6054",
    "RE58C2",
    "RE58BC",
    "klein",
    "P720F11",
)

/**
 * Custom [MediaCodecSelector] that drops decoders whose name contains "sprd";
 * on Spreadtrum devices only software decoders are kept.
 */
internal val SafeMediaCodecSelector = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
    val allDecoders = MediaCodecSelector.DEFAULT.getDecoderInfos(
        mimeType, requiresSecureDecoder, requiresTunnelingDecoder
    )
    // Decoders whose name contains "sprd" are dropped on every device. Spreadtrum devices then
    // keep only software-only decoders, which may leave none.
    val filtered = allDecoders.filter { !it.name.contains("sprd", ignoreCase = true) }
    if (isSpreadtrumDevice()) {
        filtered.filter { it.softwareOnly }
    } else {
        filtered
    }
}

/**
 * This matches if HARDWARE or BOARD contains "sprd", MANUFACTURER contains "unisoc" or
 * "spreadtrum", or DEVICE equals a blocklist entry. All checks ignore case.
 */
internal fun isSpreadtrumDevice(): Boolean {
    return Build.HARDWARE.contains("sprd", ignoreCase = true) ||
        Build.MANUFACTURER.contains("unisoc", ignoreCase = true) ||
        Build.MANUFACTURER.contains("spreadtrum", ignoreCase = true) ||
        Build.BOARD.contains("sprd", ignoreCase = true) ||
        SPRD_DEVICE_BLOCKLIST.any { it.equals(Build.DEVICE, ignoreCase = true) }
}
