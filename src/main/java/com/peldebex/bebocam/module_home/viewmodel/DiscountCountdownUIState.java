/*
 * Lists four countdown steps in declaration order; @Keep preserves the names under shrinking, and
 * getEntries returns the entry list built once from values().
 */
package com.peldebex.bebocam.module_home.viewmodel;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DiscountCountdownUIState {
   STEP_ONE,
   STEP_TWO,
   STEP_THREE,
   STEP_FOUR;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<DiscountCountdownUIState> getEntries() {
      return $ENTRIES;
   }
}
