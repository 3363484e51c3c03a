/*
 * Three horizontal alignments, with getEntries giving a shared read-only list in the order LEFT,
 * RIGHT, CENTER.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlignmentEnum {
    LEFT,
    RIGHT,
    CENTER;

    /**
     * Built once when the class loads, rather than copied on each call like values().
     */
    private static final EnumEntries<AlignmentEnum> entries =
            EnumEntriesKt.enumEntries(AlignmentEnum.values());

    @NotNull
    public static EnumEntries<AlignmentEnum> getEntries() {
        return entries;
    }
}
