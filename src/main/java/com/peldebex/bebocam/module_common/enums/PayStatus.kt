/*
 * Lists three payment outcomes, each with a mutable desc defaulting to an empty string.
 */
package com.peldebex.bebocam.module_common.enums

enum class PayStatus(var desc: String? = "") {

    SUCCESS,CANCEL,ERROR
}
