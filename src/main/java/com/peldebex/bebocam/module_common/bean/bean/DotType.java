/*
 * Six constants marked @Keep so code shrinking neither removes nor renames them, keeping name()
 * values stable wherever they are stored or compared.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
    public enum DotType {
        GALLERY,
        FRAMES,
        SETTING,
        PHOTO_BG,
        CAMERA_STYLE,
        FRAME_ITEM;

        /**
         * Built once and read-only.
         */
        private static final EnumEntries<DotType> entries =
                EnumEntriesKt.enumEntries(DotType.values());

        @NotNull
        public static EnumEntries<DotType> getEntries() {
            return entries;
        }
    }
