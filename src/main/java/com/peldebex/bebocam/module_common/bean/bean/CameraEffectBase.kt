/*
 * Open base class that holds one instance of each of eleven effect types, a mutable set of effect
 * names and a camera name that starts empty.
 */
package com.peldebex.bebocam.module_common.bean.bean

import java.util.HashSet

open class CameraEffectBase {
    /**
     * The eleven names match the effect fields below. HashSet keeps no order, and because this is
     * a var, the set can be changed or replaced.
     */
    var filters = HashSet<String>(
        listOf(
            "exposure",
            "vignetteV2",
            "whiteBalance",
            "rgbNoiseV2",
            "gaussian",
            "contrast",
            "brightness",
            "saturation",
            "lut",
            "softLight",
            "beautify"
        )
    )

    val exposure = MGExposureEffect()
    val vignetteV2 = MGVignetteEffect()
    val whiteBalance = MGWhiteBalanceEffect()
    val rgbNoiseV2 = MGRGBNoiseV2Effect()
    val gaussian = MGGaussianEffect()
    val lut = MGLutEffect()
    val contrast = MGContrastEffect()
    val brightness = MGBrightnessEffect()
    val saturation = Saturation()
    val softLight = SoftLightEffect()
    val beautify = BeautifyEffect()
    var cameraName = ""
}
