/*
 * Names the five bottom-navigation destinations and exposes them as a Kotlin EnumEntries list.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomNavigationEnum {
    CAMERA,
    SETTING,
    GALLERY,
    COLLAGE,
    FRAMES;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomNavigationEnum> getEntries() {
        return $ENTRIES;
    }
}
