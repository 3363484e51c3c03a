/*
 * Two picture sources, camera and gallery, kept intact under shrinking by @Keep and listed by
 * getEntries in that order.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PicSourceEnum {
    CAMERA,
    GALLERY;

    private static final EnumEntries<PicSourceEnum> entries = EnumEntriesKt.enumEntries(PicSourceEnum.values());

    @NotNull
    public static EnumEntries<PicSourceEnum> getEntries() {
        return entries;
    }
}
