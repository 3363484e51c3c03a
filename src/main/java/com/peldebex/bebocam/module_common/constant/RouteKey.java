/*
 * Holds no route keys yet: only the shared INSTANCE exists, and the private constructor stops any
 * other instance.
 */
package com.peldebex.bebocam.module_common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RouteKey {
    public static final int $stable = 0;

    @NotNull
    public static final RouteKey INSTANCE = new RouteKey();

    private  RouteKey() {
    }

}
