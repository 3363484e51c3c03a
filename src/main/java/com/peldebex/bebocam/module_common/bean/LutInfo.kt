/*
 * Holds one mutable Lut starting at strength 1f, plus a key constant.
 */
package com.peldebex.bebocam.module_common.bean

class LutInfo {
    companion object {
        const val LUT = "lut"
    }

    var lut = Lut(
        1f,""
    )
}
