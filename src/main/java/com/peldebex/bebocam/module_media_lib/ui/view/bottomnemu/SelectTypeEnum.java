/*
 * Nineteen selection or action kinds used by the bottom menu views; @Keep stops code shrinking
 * from removing or renaming them.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SelectTypeEnum {
    FILM,
    FRAME,
    SIZE,
    LIGHT_LEAKAGE,
    LIGHT_LEAKAGE_NEXT,
    LIGHT_LEAKAGE_PREV,
    SHOW_STRENGTH,
    STRENGTH,
    BRUSH,
    ADD_TEXT,
    SHOW_TEAR_DIALOG,
    EYE_STICKER,
    CHANGE_BG_RATIO,
    CHANGE_BG_COLOR,
    DE_CAMERA_IMPORT_PIC,
    HIDE_NAVIGATION_BAR,
    THREE_D_MODE_CHANGE,
    THREE_D_PLAY_TOGGLE,
    BNP_MODE_CHANGE;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call rather than a new array.
     */
    private static final EnumEntries<SelectTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
