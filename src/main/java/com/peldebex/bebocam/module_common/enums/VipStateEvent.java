/*
 * Two membership states, VIP and NOT_VIP, kept by @Keep under code shrinking and listed through a
 * cached EnumEntries view.
 */
package com.peldebex.bebocam.module_common.enums;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum VipStateEvent {
    VIP,
    NOT_VIP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VipStateEvent> getEntries() {
        return $ENTRIES;
    }
}
