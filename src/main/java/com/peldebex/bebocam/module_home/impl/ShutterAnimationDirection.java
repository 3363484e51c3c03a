/*
 * Lists the two directions, DOWN then UP, that a camera style reports through
 * shutterAnimationDirection.
 */
package com.peldebex.bebocam.module_home.impl;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShutterAnimationDirection {
    DOWN,
    UP;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries<ShutterAnimationDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShutterAnimationDirection> getEntries() {
        return $ENTRIES;
    }
}
