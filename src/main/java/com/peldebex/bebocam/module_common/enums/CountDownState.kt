/*
 * Countdown options; isInit is mutable on shared enum constants, so any change to it is seen
 * process-wide.
 */
package com.peldebex.bebocam.module_common.enums

enum class CountDownState(
    val des: Int,
    var isInit: Boolean = false
) {
    NORMAL(0, false),
    THREE(3, false),
    FIVE(5, false),
    TEN(10, false)
}
