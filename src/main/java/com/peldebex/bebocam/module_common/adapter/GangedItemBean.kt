/*
 * Holds a type tag plus in-use and selected flags, which callers may change after construction.
 */
package com.peldebex.bebocam.module_common.adapter

open class GangedItemBean(open val type: String = "", var isUsing: Boolean = false, var isSelected: Boolean = false) {

    override fun toString(): String {
        return "GangedItemBean(type='$type', isUsing=$isUsing, isSelected=$isSelected"
    }

}
