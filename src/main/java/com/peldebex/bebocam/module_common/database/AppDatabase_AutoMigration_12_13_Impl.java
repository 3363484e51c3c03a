/*
 * Moves the schema from version 12 to 13 by adding a lucky_string text column to pic_info and an
 * is_lc4_dialog flag to ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_12_13_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Pictures saved earlier read an empty lucky_string, and existing UI config rows get
    // is_lc4_dialog = 1.
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `lucky_string` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_lc4_dialog` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
