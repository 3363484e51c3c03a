/*
 * Three-state capture flag, idle, taking or cancelled, each with a fixed label that getDesc
 * returns.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TakePicStateEnum {
    NORMAL("正常/非正在拍照"),
    TAKE("正在拍照"),
    CANCEL("取消拍照");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String desc;

    @NotNull
    public static EnumEntries<TakePicStateEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * The label is final and set only here, so each constant's text never changes at run time.
     */
    TakePicStateEnum(String desc) {
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }
}
