/*
 * Flash modes, each with a display label, a selected flag and an int value. DEFAULT and OFF carry
 * identical data (the same label, false, 2), so only the constant itself tells them apart.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlashState {
    DEFAULT("关闭",false, 2),
    AUTO("自动",true, 0),
    OFF("关闭",false, 2),
    ON("打开",true, 1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String desc;
    private final boolean isSelected;
    /**
     * Not final: setValue rewrites it on the shared enum constant, so the change is seen
     * everywhere that constant is used.
     */
    private int value;

    @NotNull
    public static EnumEntries<FlashState> getEntries() {
        return $ENTRIES;
    }

    FlashState(String desc, boolean isSelected, int value) {
        this.desc = desc;
        this.isSelected = isSelected;
        this.value = value;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
