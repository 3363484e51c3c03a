/*
 * Enumerates six dialog kinds; getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order, so Kotlin callers can use DialogType.entries.
 */
package com.peldebex.bebocam.module_common.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogType {
    BUY_SUCCESS,

   LOGOUT_RECORD,

   NO_RECORD,

   DIFFERENT_OPENID,

   GET_FREE_NEGATIVE,

    EMPTY,

    ;

    private static final EnumEntries<DialogType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogType> getEntries() {
        return $ENTRIES;
    }
}
