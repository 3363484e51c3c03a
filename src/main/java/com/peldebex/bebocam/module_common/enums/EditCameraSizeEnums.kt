/*
 * Camera size options, each with a numeric id and a lowercase name, plus a lookup from id.
 */
package com.peldebex.bebocam.module_common.enums

enum class EditCameraSizeEnums(val id: Int, val desc: String) {
    CIRCLE(0, "circle"),
    SQUARE(1, "square"),
    MINI(2, "mini"),
    WIDE(3, "wide"),
    NONE(4, "none"),
    FULL(5, "full"),
    TEAR(6, "tear");

    companion object {
        /**
         * Ids 0 to 6 map to their matching constants; any other id, such as 7 or -1, yields WIDE.
         */
        fun getEnums(id: Int): EditCameraSizeEnums {
            return when (id) {
                0 -> CIRCLE
                1 -> SQUARE
                2 -> MINI
                3 -> WIDE
                4 -> NONE
                5 -> FULL
                6 -> TEAR
                else -> WIDE
            }
        }
    }
}
