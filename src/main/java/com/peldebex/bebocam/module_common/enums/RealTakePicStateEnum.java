/*
 * Steps of an actual photo capture, from normal through start, end or cancel, to saving and saved,
 * each with a fixed descriptive label.
 */
package com.peldebex.bebocam.module_common.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RealTakePicStateEnum {
    NORMAL("正常"),
    START("开始拍照"),
    END("拍照结束"),
    CANCEL("取消拍照"),
    SAVE("保存"),
    SAVE_SUCCESS("保存成功");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String desc;

    @NotNull
    public static EnumEntries<RealTakePicStateEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * Labels are final and set only here, so getDesc always returns the text given in the constant
     * list.
     */
    RealTakePicStateEnum(String desc) {
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }
}
