/*
 * Three collage tab values, STYLE, BACKGROUND and GRAFFITI; getEntries returns them in declaration
 * order from one cached list.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollageTab {
    STYLE,
    BACKGROUND,
    GRAFFITI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CollageTab> getEntries() {
        return $ENTRIES;
    }
}
