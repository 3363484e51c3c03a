/*
 * Five sequential export events. name() and valueOf use the exact spelling, so the first is "One"
 * while the rest are upper case.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportTimeEvent {
    One,
    TWO,
    THREE,
    FOUR,
    FIVE;

    private static final EnumEntries<ExportTimeEvent> entries = EnumEntriesKt.enumEntries(ExportTimeEvent.values());

    @NotNull
    public static EnumEntries<ExportTimeEvent> getEntries() {
        return entries;
    }
}
