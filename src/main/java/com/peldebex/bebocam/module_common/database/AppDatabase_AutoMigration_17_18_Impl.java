/*
 * Moves the schema from version 17 to 18 by adding the is_de2_dialog flag to ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_17_18_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows present before this step read is_de2_dialog as 1, the declared default, before the
    // spec's hook runs.
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_de2_dialog` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
