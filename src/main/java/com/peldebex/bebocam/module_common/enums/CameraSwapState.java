/*
 * Front and back camera choices, each with a numeric code and a lowercase label: FRONT is 0 and
 * "front", BACK is 1 and "back".
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraSwapState {
    FRONT(0, "front"),
    BACK(1, "back");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String des;
    private final int num;

    @NotNull
    public static EnumEntries<CameraSwapState> getEntries() {
        return $ENTRIES;
    }

    /**
     * Arguments come as number then label, the reverse of the field declarations; both fields are
     * final.
     */
    CameraSwapState(int num, String des) {
        this.num = num;
        this.des = des;
    }

    @NotNull
    public final String getDes() {
        return this.des;
    }

    public final int getNum() {
        return this.num;
    }
}
