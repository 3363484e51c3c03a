/*
 * Distinguishes camera mode from review mode; getEntries returns one cached EnumEntries list of
 * both constants.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeType {
    CAMERA,
    REVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ModeType> getEntries() {
        return $ENTRIES;
    }
}
