/*
 * Six options for the edit bottom navigation, from FILM to BACKGROUND; their declaration order
 * fixes their ordinals.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditBottomNavigationEnum {
    FILM,
    FRAME,
    GRAFFITI,
    TEXT,
    ADJUST,
    BACKGROUND;

    @NotNull
    public static EnumEntries<EditBottomNavigationEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * Computed once from values(); getEntries hands out this shared instance rather than copying
     * the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
