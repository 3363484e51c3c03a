/*
 * Moves the schema from version 13 to 14 by adding the is_lc5_dialog flag to ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_13_14_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_lc5_dialog` INTEGER NOT NULL DEFAULT 1");
    // Runs only after the column exists, so the spec's hook sees the version-14 table shape.
    callback.onPostMigrate(db);
  }
}
