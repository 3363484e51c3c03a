/*
 * Holds one comment as three strings, each defaulting to empty.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class SubscribeCommentBean(
    val title: String = "",
    val name: String = "",
    val content: String = ""
)
