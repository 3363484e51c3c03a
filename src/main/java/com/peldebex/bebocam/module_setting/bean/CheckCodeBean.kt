/*
 * Carries a single boolean result named check, with no other data.
 */
package com.peldebex.bebocam.module_setting.bean

data class CheckCodeBean(
    val check: Boolean
) {
}
