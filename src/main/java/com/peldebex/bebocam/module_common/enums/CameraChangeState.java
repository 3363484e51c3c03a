/*
 * Three states of a camera change, NON, START and END, listed through a Kotlin EnumEntries view.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraChangeState {
    NON,
    START,
    END;

    /**
     * Built once; getEntries returns this same instance each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CameraChangeState> getEntries() {
        return $ENTRIES;
    }
}
