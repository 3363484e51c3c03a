/*
 * Two labels, CAMERA and MEDIALIB, whose names are the exact text the settings DAO compares
 * against the effect_type column; getEntries exposes them as a list.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum MenuType {
    CAMERA,
    MEDIALIB;

    @NotNull
    public static EnumEntries<MenuType> getEntries() {
        return ENTRIES;
    }
    private static final EnumEntries<MenuType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
