/*
 * Moves the schema from version 19 to 20, the version AppDatabase declares, by adding
 * is_cm1_dialog to ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_19_20_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing UI config rows get is_cm1_dialog = 1 before the spec's post-migration hook runs.
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_cm1_dialog` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
