/*
 * Capture types, photo, video or LOFI_BOOTH, with getEntries returning one EnumEntries list built
 * when the class loads.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShootingType {
    PIC,
    VIDEO,
    LOFI_BOOTH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShootingType> getEntries() {
        return $ENTRIES;
    }
}
