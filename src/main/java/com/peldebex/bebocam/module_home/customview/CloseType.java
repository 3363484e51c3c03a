package com.peldebex.bebocam.module_home.customview;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import x6.a_2;
import x6.c_2;

@Keep
public enum CloseType {
    CLOSE(),JUMP()
    ;

    @NotNull
    public static a_2<CloseType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once when the class loads, from values(), so the order is the declaration order.
     */
    private static final a_2<CloseType> ENTRIES = c_2.c(values());
}
