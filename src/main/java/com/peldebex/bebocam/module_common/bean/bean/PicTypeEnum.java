/*
 * Three image formats (PNG, JPEG and WEBP), kept by @Keep, with getEntries returning a shared
 * read-only list in that order.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PicTypeEnum {
    PNG,
    JPEG,
    WEBP;

    private static final EnumEntries<PicTypeEnum> entries = EnumEntriesKt.enumEntries(PicTypeEnum.values());

    @NotNull
    public static EnumEntries<PicTypeEnum> getEntries() {
        return entries;
    }
}
