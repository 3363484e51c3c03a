/*
 * Two outcomes of a picture edit, completed or cancelled, with their Kotlin EnumEntries list built
 * once when the class loads.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditPicResultEnum {
    EDIT_COMPLETE,
    EDIT_CANCEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EditPicResultEnum> getEntries() {
        return $ENTRIES;
    }
}
