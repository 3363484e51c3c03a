package com.peldebex.bebocam.module_media_lib.ui.view;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import x6.a_2;
import x6.c_2;

@Keep
public enum DragEventEnum {
    DRAG_START,    // 拖动开始
    DRAG_END ,     // 拖动结束
    REMOVE,        // 删除
    ;

    @NotNull
    public static a_2<DragEventEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * This is built once from values() when the class loads.
     */
    private static final a_2 $ENTRIES = c_2.c(values());
}
