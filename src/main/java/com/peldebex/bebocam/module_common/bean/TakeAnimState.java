/*
 * Stages of a two-part take animation, each part having a start and a completion, bracketed by
 * NOT_STARTED and ENDED.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TakeAnimState {
    NOT_STARTED,
    STARTED_ONE,
    COMPLETE_ONE,
    STARTED_TWO,
    COMPLETE_TWO,
    ENDED;

    /**
     * Shared read-only list built once.
     */
    private static final EnumEntries<TakeAnimState> entries = EnumEntriesKt.enumEntries(TakeAnimState.values());

    @NotNull
    public static EnumEntries<TakeAnimState> getEntries() {
        return entries;
    }
}
