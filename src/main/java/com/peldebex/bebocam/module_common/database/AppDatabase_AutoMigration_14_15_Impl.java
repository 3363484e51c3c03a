/*
 * Moves the schema from version 14 to 15 by adding a 3d save mode and a description-shown flag to
 * ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_14_15_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The backtick quoting is needed because the column name starts with a digit, and existing
    // rows get 'STAND'.
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `3d_save_mode` TEXT NOT NULL DEFAULT 'STAND'");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_3d_desc_show` INTEGER NOT NULL DEFAULT 0");
    callback.onPostMigrate(db);
  }
}
