/*
 * Maps stored integers and aspect ratios onto the three BnpMode values.
 */
package com.peldebex.bebocam.module_common.enums

/**
 * BNP 模式
 */
enum class BnpMode(val value: Int) {
    B(0),
    N(1),
    P(2);

    companion object {
        /**
         * Any unknown value falls back to N.
         */
        fun fromValue(value: Int): BnpMode = entries.firstOrNull { it.value == value } ?: N

        /**
         * Both bounds are inclusive: 0.33 gives B, 0.5 gives N, and 0.66 gives P.
         */
        fun nearestForRatio(forConfigAspectRatio: Float): BnpMode {
            return when {
                forConfigAspectRatio <= 0.33f -> B
                forConfigAspectRatio >= 0.66f -> P
                else -> N
            }
        }
    }
}
