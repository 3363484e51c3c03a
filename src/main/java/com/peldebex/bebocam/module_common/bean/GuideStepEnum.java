/*
 * Guide steps FIRST through THIRD followed by END; ordinal order matches the declared sequence.
 */
package com.peldebex.bebocam.module_common.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuideStepEnum {
    FIRST,
    SECOND,
    THIRD,
    END;

    /**
     * Created once at class load and reused by getEntries.
     */
    private static final EnumEntries<GuideStepEnum> entries =
            EnumEntriesKt.enumEntries(GuideStepEnum.values());

    @NotNull
    public static EnumEntries<GuideStepEnum> getEntries() {
        return entries;
    }
}
