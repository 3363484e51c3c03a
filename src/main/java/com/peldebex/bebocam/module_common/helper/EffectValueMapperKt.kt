/*
 * Extension functions that forward to EffectValueMapper with the receiver as the effect, so
 * callers write effect.uiToRender(v). percentToUiString keeps the mapper's default Locale.US, and
 * JvmName sets the Java class name.
 */
@file:JvmName("EffectValueMapperKt")

package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.module_common.enums.EffectTypeBaseEnum

fun EffectTypeBaseEnum.uiToRender(uiValue: Double): Double = EffectValueMapper.uiToRender(this, uiValue)
fun EffectTypeBaseEnum.renderToUi(renderValue: Double): Double =
    EffectValueMapper.renderToUi(this, renderValue)

fun EffectTypeBaseEnum.renderToPercent(renderValue: Double): Double =
    EffectValueMapper.renderToPercent(this, renderValue)

fun EffectTypeBaseEnum.percentToUi(percent: Number): Double =
    EffectValueMapper.percentToUi(this, percent)

fun EffectTypeBaseEnum.percentToUiString(percent: Number): String =
    EffectValueMapper.percentToUiString(this, percent)
