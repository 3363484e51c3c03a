/*
 * Two logout kinds, each carrying a fixed Chinese description set in its constructor.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogOutTypeEnum {
    EXPIRED("过期"),
    INITIATIVE("主动");

    /**
     * Read-only list of both constants in declaration order, built once.
     */
    private static final EnumEntries<LogOutTypeEnum> entries =
            EnumEntriesKt.enumEntries(LogOutTypeEnum.values());

    @NotNull
    private final String desc;

    LogOutTypeEnum(String desc) {
        this.desc = desc;
    }

    @NotNull
    public static EnumEntries<LogOutTypeEnum> getEntries() {
        return entries;
    }

    /**
     * Returns the constant's label unchanged; it never varies at runtime.
     */
    @NotNull
    public final String getDesc() {
        return desc;
    }
}
