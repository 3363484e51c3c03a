/*
 * Kinds of change to a local picture, deleted, added or edited, with the Kotlin EnumEntries list
 * built once from values().
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocalPicStateEnum {
    DELETE,
    ADD,
    EDIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LocalPicStateEnum> getEntries() {
        return $ENTRIES;
    }
}
