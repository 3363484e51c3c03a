/*
 * Exposes this fragment's changeEffectSetting as a bound function; each read builds a new
 * reference.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

internal val EditMediaFragment.changeEffectSettingRef3: () -> Unit
    get() = this::changeEffectSetting
