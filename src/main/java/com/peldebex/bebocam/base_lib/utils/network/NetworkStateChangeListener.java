/*
 * Callback for network changes, with connectivity and transport type reported through separate
 * methods.
 */
package com.peldebex.bebocam.base_lib.utils.network;

import org.jetbrains.annotations.NotNull;

public interface NetworkStateChangeListener {
    void networkConnectChange(boolean isConnect);

    void networkTypeChange(@NotNull NetworkTypeEnum networkType);
}
