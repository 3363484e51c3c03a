package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import org.jetbrains.annotations.NotNull;

import x6.a_2;
import x6.c_2;

/**
 * Declaration order fixes each tab's ordinal and the order that getEntries returns.
 */
public enum CollageTab {
    STYLE,
    BACKGROUND,
    GRAFFITI;

    /**
     * Built once from values(); getEntries returns this same object every time.
     */
    private static final a_2 $ENTRIES = c_2.c(values());

    @NotNull
    public static a_2<CollageTab> getEntries() {
        return $ENTRIES;
    }
}
