/*
 * Two text directions, each carrying an int code that here equals its ordinal: TO_LEFT 0 and
 * TO_RIGHT 1.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextDirection {
    TO_LEFT(0),
    TO_RIGHT(1);

    private final int value;

    private static final EnumEntries<TextDirection> entries = EnumEntriesKt.enumEntries(TextDirection.values());

    TextDirection(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<TextDirection> getEntries() {
        return entries;
    }

    /**
     * Returns the fixed code from the constructor; it is not computed from the ordinal.
     */
    public final int getValue() {
        return value;
    }
}
