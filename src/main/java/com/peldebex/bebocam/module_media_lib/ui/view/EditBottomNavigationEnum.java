package com.peldebex.bebocam.module_media_lib.ui.view;

import org.jetbrains.annotations.NotNull;

import x6.a_2;
import x6.c_2;

public enum EditBottomNavigationEnum {
    FILM,
    FRAME,
    GRAFFITI,
    TEXT,
    ADJUST,
    BACKGROUND;

    @NotNull
    public static a_2<EditBottomNavigationEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * This is filled once from values() at class load and shared by all getEntries() calls.
     */
    private static final a_2 $ENTRIES = c_2.c(values());
}
