/*
 * Enumerates two kinds, each carrying an int value equal to its position; getEntries returns a
 * list built once from values().
 */
package com.peldebex.bebocam.module_common.customview;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
public enum EyeFilmType {
    STICKER(0),
    SIZE(1);

    private static final EnumEntries<EyeFilmType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<EyeFilmType> getEntries() {
        return ENTRIES;
    }

    private  EyeFilmType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
