/*
 * Lists three query kinds, CHANGE, EDIT and SAVE, and exposes them as a Kotlin EnumEntries list.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QueryType {
   CHANGE,
   EDIT,
   SAVE;

   /**
    * The list is built once at class load, so getEntries() returns the same list every time.
    */
   private static final EnumEntries<QueryType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<QueryType> getEntries() {
      return $ENTRIES;
   }
}
