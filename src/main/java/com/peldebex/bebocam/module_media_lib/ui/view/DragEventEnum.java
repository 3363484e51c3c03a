/*
 * Kinds of drag event: start, end and removal; getEntries exposes the constants as an immutable
 * list.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DragEventEnum {
    DRAG_START,    // 拖动开始
    DRAG_END ,     // 拖动结束
    REMOVE,        // 删除
    ;

    @NotNull
    public static EnumEntries<DragEventEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() at class initialisation; getEntries returns this same instance
     * every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
