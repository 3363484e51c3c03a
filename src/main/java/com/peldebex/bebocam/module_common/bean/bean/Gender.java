/*
 * Two gender values, each paired with a one-character Chinese label given in the constructor and
 * returned by getDesc.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE("男"),
    FEMALE("女");

    /**
     * Single read-only list in declaration order, MALE then FEMALE.
     */
    private static final EnumEntries<Gender> entries =
            EnumEntriesKt.enumEntries(Gender.values());

    @NotNull
    private final String desc;

    Gender(String desc) {
        this.desc = desc;
    }

    @NotNull
    public static EnumEntries<Gender> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }
}
