/*
 * Four membership lengths (permanent, annual, monthly and weekly), each holding a fixed Chinese
 * label read through getDesc.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VipType {
    CONTINUING("永久会员"),
    ANNUAL("年度会员"),
    MONTH("月度会员"),
    WEEK("周度会员");

    /**
     * Built once; getEntries returns this list in declaration order, starting with CONTINUING.
     */
    private static final EnumEntries<VipType> entries = EnumEntriesKt.enumEntries(VipType.values());

    @NotNull
    private final String desc;

    VipType(String desc) {
        this.desc = desc;
    }

    @NotNull
    public static EnumEntries<VipType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }
}
