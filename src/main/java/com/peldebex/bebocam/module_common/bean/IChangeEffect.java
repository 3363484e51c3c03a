package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

public interface IChangeEffect {

    /**
     * Implementations must return a non-null name for the effect.
     */
    @NotNull
    String getEffectName();
}
