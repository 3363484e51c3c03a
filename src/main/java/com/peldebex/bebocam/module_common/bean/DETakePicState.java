/*
 * States of a picture-taking flow: not started, two steps, cancel and camera switch, exposed in
 * that order through getEntries.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DETakePicState {
    NOT_STARTED,
    STEP_ONE,
    STEP_TWO,
    CANCEL,
    CHANGE_CAMERA;

    /**
     * Single read-only list shared by every getEntries caller.
     */
    private static final EnumEntries<DETakePicState> entries = EnumEntriesKt.enumEntries(DETakePicState.values());

    @NotNull
    public static EnumEntries<DETakePicState> getEntries() {
        return entries;
    }
}
