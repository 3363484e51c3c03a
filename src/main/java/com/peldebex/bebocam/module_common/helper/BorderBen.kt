/*
 * Holds an id and a string-to-string map; @Keep shields it from shrinking.
 */
package com.peldebex.bebocam.module_common.helper

import androidx.annotation.Keep

@Keep
data class BorderBen(val id:Int,val borderMapList:Map<String,String>)
