/*
 * Two 3D display modes, POPUP and STAND, with a Kotlin EnumEntries list built once from values()
 * in declaration order.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Mode3D {
    POPUP,
    STAND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Mode3D> getEntries() {
        return $ENTRIES;
    }
}
