/*
 * Three countdown phases (unstarted, running and ended), each holding a fixed Chinese label
 * returned by getDesc.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisCountsCountdownState {
    UNSTART("未开始"),
    START("开始"),
    END("结束");

    /**
     * Read-only list of the three phases in declaration order, created once.
     */
    private static final EnumEntries<DisCountsCountdownState> entries = EnumEntriesKt.enumEntries(DisCountsCountdownState.values());

    @NotNull
    private final String desc;

    /**
     * The label is assigned once, since the field is final.
     */
    DisCountsCountdownState(String desc) {
        this.desc = desc;
    }

    @NotNull
    public static EnumEntries<DisCountsCountdownState> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }
}
