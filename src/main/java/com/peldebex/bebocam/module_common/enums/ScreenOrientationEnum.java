/*
 * Four screen orientations, normal, right, left and upside down, exposed through a cached Kotlin
 * EnumEntries list.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenOrientationEnum {
    NORMAL,
    RIGHT,
    LEFT,
    UPSIDE;

    /**
     * Created once when the class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenOrientationEnum> getEntries() {
        return $ENTRIES;
    }
}
