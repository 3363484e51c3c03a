/*
 * Converts an effect's value between three scales: its UI range, its render range, and a 0–100
 * percent. The bounds are read as strings from EffectTypeBaseEnum and parsed to doubles. Render
 * and UI values convert through mapLinear, and percent conversions use the UI range.
 * renderToPercent chains renderToUi into uiToPercent, so out-of-range values are clamped to the
 * range ends.
 */
package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.module_common.enums.EffectTypeBaseEnum
import java.util.Locale

object EffectValueMapper {

    /**
     * A bound that is not a number becomes 0.0.
     */
    private fun parse(value: String): Double {
        return value.toDoubleOrNull() ?: 0.0
    }

    private fun mapLinear(
        value: Double,
        fromMin: Double,
        fromMax: Double,
        toMin: Double,
        toMax: Double
    ): Double {
        // Equal source bounds would divide by zero, so the target minimum is returned.
        if (fromMin == fromMax) return toMin
        // Mapping UI 0–100 to render −1–1, 25 gives 0.25 and then −0.5; 150 clamps to 1.0 and
        // gives 1.
        val normalized = ((value - fromMin) / (fromMax - fromMin)).coerceIn(0.0, 1.0)
        return toMin + normalized * (toMax - toMin)
    }

    fun uiToRender(effect: EffectTypeBaseEnum, uiValue: Double): Double {
        return mapLinear(
            value = uiValue,
            fromMin = parse(effect.uiMinValue),
            fromMax = parse(effect.uiMaxValue),
            toMin = parse(effect.renderMinValue),
            toMax = parse(effect.renderMaxValue)
        )
    }

    fun renderToUi(effect: EffectTypeBaseEnum, renderValue: Double): Double {
        return mapLinear(
            value = renderValue,
            fromMin = parse(effect.renderMinValue),
            fromMax = parse(effect.renderMaxValue),
            toMin = parse(effect.uiMinValue),
            toMax = parse(effect.uiMaxValue)
        )
    }

    fun uiToPercent(effect: EffectTypeBaseEnum, uiValue: Double): Double {
        val uiMin = parse(effect.uiMinValue)
        val uiMax = parse(effect.uiMaxValue)
        if (uiMin == uiMax) return 0.0
        // UI −50–50 and a value of 0 give 50.0.
        return (((uiValue - uiMin) / (uiMax - uiMin)) * 100.0).coerceIn(0.0, 100.0)
    }

    fun percentToUi(effect: EffectTypeBaseEnum, percent: Number): Double {
        val ratio = percent.toDouble().coerceIn(0.0, 100.0) / 100.0
        val uiMin = parse(effect.uiMinValue)
        val uiMax = parse(effect.uiMaxValue)
        return uiMin + ratio * (uiMax - uiMin)
    }

    fun renderToPercent(effect: EffectTypeBaseEnum, renderValue: Double): Double {
        return uiToPercent(effect, renderToUi(effect, renderValue))
    }

    fun percentToUiString(effect: EffectTypeBaseEnum, percent: Number, locale: Locale = Locale.US): String {
        // Locale.US keeps a dot as the decimal separator: 33.333 becomes "33.3".
        return String.format(locale, "%.1f", percentToUi(effect, percent))
    }

    fun renderToUiString(effect: EffectTypeBaseEnum, renderValue: String): String {
        // Unlike percentToUiString, this is unrounded Double.toString, and text that is not a
        // number maps as 0.0.
        return renderToUi(effect, renderValue.toDoubleOrNull() ?: 0.0).toString()
    }

    fun uiToRenderString(effect: EffectTypeBaseEnum, uiValue: String): String {
        return uiToRender(effect, uiValue.toDoubleOrNull() ?: 0.0).toString()
    }
}
