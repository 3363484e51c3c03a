/*
 * Transport kinds a network can be reported as, with OTHER covering anything not listed.
 */
package com.peldebex.bebocam.base_lib.utils.network;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkTypeEnum {
    TRANSPORT_CELLULAR,
    TRANSPORT_WIFI,
    TRANSPORT_BLUETOOTH,
    TRANSPORT_ETHERNET,
    TRANSPORT_VPN,
    TRANSPORT_WIFI_AWARE,
    TRANSPORT_LOWPAN,
    OTHER;

    /**
     * Built once from values() in declaration order, so getEntries hands out the same read-only
     * list instead of copying the array on each call.
     */
    private static final EnumEntries<NetworkTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkTypeEnum> getEntries() {
        return entries;
    }
}
