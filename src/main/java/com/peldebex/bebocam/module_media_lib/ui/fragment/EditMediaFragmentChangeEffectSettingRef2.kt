/*
 * Returns changeEffectSetting as a no-argument function bound to this fragment.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

internal fun EditMediaFragment.changeEffectSettingRef2(): () -> Unit = this::changeEffectSetting
