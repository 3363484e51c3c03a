/*
 * Contract for effect types: a key, int icon and description, a default value, separate UI and
 * render min/max bounds given as strings, and a writable changed flag.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

public interface EffectTypeBaseEnum {
    @NotNull
    String getDefaultValue();

    int getDesc();

    @NotNull
    String getEffectKey();

    int getIcon();

    @NotNull
    String getRenderMaxValue();

    @NotNull
    String getRenderMinValue();

    @NotNull
    String getUiMaxValue();

    @NotNull
    String getUiMinValue();

    boolean isChanged();

    void setChanged(boolean changed);
}
