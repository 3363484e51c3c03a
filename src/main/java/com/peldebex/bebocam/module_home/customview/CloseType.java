/*
 * Two-value enum whose entries are exposed as a Kotlin EnumEntries list, cached in a static field
 * and returned by getEntries.
 */
package com.peldebex.bebocam.module_home.customview;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CloseType {
    CLOSE(),JUMP()
    ;

    @NotNull
    public static EnumEntries<CloseType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() at class initialisation, so every getEntries call returns the same
     * list instance.
     */
    private static final EnumEntries<CloseType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
