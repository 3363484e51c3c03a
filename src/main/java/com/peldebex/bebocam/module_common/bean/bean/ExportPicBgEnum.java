/*
 * Export background choices, each with an int code, kept under @Keep.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ExportPicBgEnum {
    WHITE(0),
    BLACK(1),
    /**
     * Codes do not follow declaration order: TRANSPARENT is 3 but is declared before RED at 2, so
     * RED has ordinal 3 yet value 2. Ordinal and getValue disagree for both, so one cannot stand
     * in for the other.
     */
    TRANSPARENT(3),
    RED(2),
    IMAGE(4),
    BLUR(5);

    private static final EnumEntries<ExportPicBgEnum> entries =
            EnumEntriesKt.enumEntries(ExportPicBgEnum.values());

    private final int value;

    ExportPicBgEnum(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ExportPicBgEnum> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
