/*
 * Enum with the single constant SHOW_DISCOUNT_DIALOG; @Keep stops code shrinkers from removing or
 * renaming it, and getEntries returns the cached Kotlin entries list.
 */
package com.peldebex.bebocam.module_common.ui;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DiscountEventBean {
    SHOW_DISCOUNT_DIALOG;

    private static final EnumEntries<DiscountEventBean> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DiscountEventBean> getEntries() {
        return $ENTRIES;
    }
}
