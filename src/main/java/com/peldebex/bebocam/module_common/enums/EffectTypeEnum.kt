/*
 * Enumerates thirteen image effects, and each constant overrides the same eight EffectTypeBaseEnum
 * getters to supply a drawable icon, a string resource, a UI value range, a render value range, a
 * default value and an effect key. All numeric values come back as strings, so callers must parse
 * them before doing any arithmetic. Each constant keeps its own UI range and render range, and the
 * ranges differ in width and symmetry from effect to effect. One mutable changed flag per constant
 * is exposed through isChanged and setChanged. Because enum constants are singletons, that flag is
 * shared by every code path that holds the constant.
 */
package com.peldebex.bebocam.module_common.enums

import com.peldebex.bebocam.module_common.R

/**
 * 特效列表的枚举
 */
enum class EffectTypeEnum : EffectTypeBaseEnum {
    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting or moving a
     * constant shifts the ordinals of every constant after it; RESET has ordinal 0.
     */
    RESET {
        // Icons and descriptions are int resource ids from this module's R class, not loaded
        // drawables or text.
        override fun getIcon(): Int {
            return R.drawable.common_reset_ic
        }
        override fun getDesc(): Int {
            return R.string.common_menu_reset
        }
        // RESET, CROP and ROTATE return the same UI range -50..50, render range -1.6..1.6 and
        // default 0 as EXPOSURE_EFFECT.
        override fun getUiMinValue(): String {
            return "-50"
        }
        override fun getUiMaxValue(): String {
            return "50"
        }
        override fun getRenderMinValue(): String {
            return "-1.6"
        }
        override fun getRenderMaxValue(): String {
            return "1.6"
        }
        override fun getDefaultValue(): String {
            return "0"
            }
        // Effect keys are set separately from constant names and are distinct across all thirteen
        // constants, so each key matches exactly one constant.
        override fun getEffectKey(): String {
            return "reset"
        }
    },
    CROP {
            override fun getIcon(): Int {
                return R.drawable.medialib_crop_ic
            }
            override fun getDesc(): Int {
                return R.string.common_crop
            }
            override fun getUiMinValue(): String {
                return "-50"
            }
            override fun getUiMaxValue(): String {
                return "50"
            }
            override fun getRenderMinValue(): String {
                return "-1.6"
            }
            override fun getRenderMaxValue(): String {
                return "1.6"
            }
            override fun getDefaultValue(): String {
                return "0"
                }
            override fun getEffectKey(): String {
                return "crop"
            }
        },
    ROTATE {
            override fun getIcon(): Int {
                return R.drawable.common_ic_rotate
            }
            override fun getDesc(): Int {
                return R.string.common_rotate
            }
            override fun getUiMinValue(): String {
                return "-50"
            }
            override fun getUiMaxValue(): String {
                return "50"
            }
            override fun getRenderMinValue(): String {
                return "-1.6"
            }
            override fun getRenderMaxValue(): String {
                return "1.6"
            }
            override fun getDefaultValue(): String {
                return "0"
                }
            override fun getEffectKey(): String {
                return "rotate"
            }
        },

    EXPOSURE_EFFECT {
                override fun getIcon(): Int {
                    return R.drawable.common_ic_ev
                }
                override fun getDesc(): Int {
                    return R.string.common_ev
                }
                // The ranges are symmetric, UI -50..50 against render -1.6..1.6, and the default 0
                // is the midpoint of both, e.g. (-1.6 + 1.6) / 2 = 0.
                override fun getUiMinValue(): String {
                    return "-50"
                }
                override fun getUiMaxValue(): String {
                    return "50"
            }
                override fun getRenderMinValue(): String {
                    return "-1.6"
        }
                override fun getRenderMaxValue(): String {
                    return "1.6"
                }
                override fun getDefaultValue(): String {
                    return "0"
        }
                override fun getEffectKey(): String {
                    return "exposure"
                }
    },
    SUBDUED_LIGHT {
        override fun getIcon(): Int {
            return R.drawable.common_ic_glow
                    }
        override fun getDesc(): Int {
            return R.string.common_menu_subdued_light
                }
        // The ranges are one-sided, UI 0..100 against render 0..1, with the default 0 at the low
        // end of both rather than at the midpoint.
        override fun getUiMinValue(): String {
            return "0"
                }
        override fun getUiMaxValue(): String {
            return "100"
                }
        override fun getRenderMinValue(): String {
            return "0"
                }
        override fun getRenderMaxValue(): String {
            return "1"
                }
        override fun getDefaultValue(): String {
            return "0"
                }
        // The key here is softLight, not a form of the constant name, so searching by the constant
        // name will not find it.
        override fun getEffectKey(): String {
            return "softLight"
                }
        },
    BEAUTY {
        override fun getIcon(): Int {
            return R.drawable.common_ic_beautify
                    }
        override fun getDesc(): Int {
            return R.string.common_menu_beauty
                }
        // BEAUTY uses the same one-sided 0..100 / 0..1 ranges and the same 0 default as
        // SUBDUED_LIGHT, RGB_NOISEV2_EFFECT and GAUSSIAN_EFFECT.
        override fun getUiMinValue(): String {
            return "0"
                }
        override fun getUiMaxValue(): String {
            return "100"
                }
        override fun getRenderMinValue(): String {
            return "0"
                }
        override fun getRenderMaxValue(): String {
            return "1"
                }
        override fun getDefaultValue(): String {
            return "0"
                }
        override fun getEffectKey(): String {
            return "beautify"
                }
        },
    BRIGHT {
        override fun getIcon(): Int {
            return R.drawable.common_ic_bright
                }
        override fun getDesc(): Int {
            return R.string.common_bright
            }
        override fun getUiMinValue(): String {
            return "-50"
            }
        override fun getUiMaxValue(): String {
            return "50"
            }
        // Unlike the UI range -50..50, the render range -0.3..0.1 is asymmetric: its midpoint is
        // (-0.3 + 0.1) / 2 = -0.1, not 0, while the default stays 0.
        override fun getRenderMinValue(): String {
            return "-0.3"
            }
        override fun getRenderMaxValue(): String {
            return "0.1"
            }
        override fun getDefaultValue(): String {
            return "0"
            }
        override fun getEffectKey(): String {
            return "brightness"
            }
        },
    CONTRACT {
            override fun getIcon(): Int {
                return R.drawable.common_ic_contract
            }
            override fun getDesc(): Int {
                return R.string.common_contract
            }
            override fun getUiMinValue(): String {
            return "0"
                }
            override fun getUiMaxValue(): String {
            return "100"
                }
            // The render range 0.4..1.6 has midpoint (0.4 + 1.6) / 2 = 1.0, which equals the
            // default 1, while the UI range 0..100 starts at 0.
            override fun getRenderMinValue(): String {
            return "0.4"
                }
            override fun getRenderMaxValue(): String {
            return "1.6"
                }
            override fun getDefaultValue(): String {
            return "1"
            }
        // The key is spelled contrast, so look this constant up by key rather than by name.
        override fun getEffectKey(): String {
            return "contrast"
            }
        },
    WHITE_BALANCE_EFFECT {
            override fun getIcon(): Int {
                return R.drawable.common_ic_temp
            }
            override fun getDesc(): Int {
                return R.string.common_temp
            }
            override fun getUiMinValue(): String {
                return "-50"
            }
            override fun getUiMaxValue(): String {
                return "50"
            }
            // This is the narrowest symmetric render range in the set, -0.4..0.4, against the
            // usual UI range -50..50; the default 0 is its midpoint.
            override fun getRenderMinValue(): String {
                return "-0.4"
            }
            override fun getRenderMaxValue(): String {
                return "0.4"
            }
            override fun getDefaultValue(): String {
                return "0"
            }
            override fun getEffectKey(): String {
                return "whiteBalance"
            }
        },
    RGB_NOISEV2_EFFECT {
            override fun getIcon(): Int {
                return R.drawable.common_ic_noise
            }
            override fun getDesc(): Int {
                return R.string.common_noise
            }
            override fun getUiMinValue(): String {
                return "0"
            }
            override fun getUiMaxValue(): String {
                return "100"
            }
            override fun getRenderMinValue(): String {
                return "0"
            }
            override fun getRenderMaxValue(): String {
                return "1"
            }
            override fun getDefaultValue(): String {
                return "0"
            }
            override fun getEffectKey(): String {
                return "rgbNoiseV2"
            }
        },
    VIGNETTE_EFFECT {
            override fun getIcon(): Int {
                return R.drawable.common_ic_vignette
            }
            override fun getDesc(): Int {
                return R.string.common_vignette
            }
            override fun getUiMinValue(): String {
                return "-50"
            }
            override fun getUiMaxValue(): String {
                return "50"
            }
            // This is the widest render range here, -2..2; the default 1 is not the midpoint 0,
            // but it lies inside both the UI range -50..50 and the render range.
            override fun getRenderMinValue(): String {
                return "-2"
            }
            override fun getRenderMaxValue(): String {
                return "2"
            }
            override fun getDefaultValue(): String {
                return "1"
            }
            override fun getEffectKey(): String {
                // The key vignetteV2 carries a suffix that the constant name lacks.
                return "vignetteV2"
            }
        },
    GAUSSIAN_EFFECT {
        override fun getIcon(): Int {
            return R.drawable.common_ic_blur
                }
            override fun getDesc(): Int {
                return R.string.common_blur
                }
            override fun getUiMinValue(): String {
                return "0"
                }
            override fun getUiMaxValue(): String {
                return "100"
                }
            override fun getRenderMinValue(): String {
                return "0"
                }
            override fun getRenderMaxValue(): String {
                return "1"
                }
            override fun getDefaultValue(): String {
                return "0"
                }
            override fun getEffectKey(): String {
                return "gaussian"
                }
        },

    SATURATION {
        override fun getIcon(): Int {
            return R.drawable.common_ic_saturation
                }
        override fun getDesc(): Int {
            return R.string.common_saturation
                }
        override fun getUiMinValue(): String {
            return "0"
                }
        override fun getUiMaxValue(): String {
            return "100"
                }
        // The render range 0..2 has default 1, its midpoint (0 + 2) / 2 = 1, while the UI range is
        // 0..100.
        override fun getRenderMinValue(): String {
            return "0"
                }
        override fun getRenderMaxValue(): String {
            return "2"
                }
        override fun getDefaultValue(): String {
            return "1"
                }
        override fun getEffectKey(): String {
            return "saturation"
                }
        };

    /**
     * The flag is declared in the enum body, so each constant gets its own flag, starting false.
     * Because constants are singletons, a value set anywhere persists and is seen by every holder
     * of that constant until setChanged overwrites it.
     */
    private var changed = false

    /**
     * Reports only what setChanged last stored; nothing here compares the current value against
     * getDefaultValue.
     */
    override fun isChanged(): Boolean = changed

    /**
     * Callers must call setChanged(false) themselves to clear the flag, because nothing in this
     * enum resets it.
     */
    override fun setChanged(changed: Boolean) {
        this.changed = changed
    }
}
